/*
 * Shows reference books as rows with title, description and a formatted update date, plus a
 * download icon that fetches the book's PDF or opens it if already saved. The owner adds rows
 * through updateData and then edits or removes single rows by id through updateItem and
 * deleteItem. Each of these builds a new statesList from a mutable copy and then sends the
 * matching RecyclerView notification. The download click needs the context to be a
 * TeacherDashboardActivity.
 */
package com.solrerel.ui.teacher_dashboard.ui.reference_books.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherStudyMaterialPdfListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.reference_books.data_classes.ResponseReferenceBooksStudentItem
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class ReferenceBooksTeacherAdapter(private val context: Context) : RecyclerView.Adapter<ReferenceBooksTeacherAdapter.StateViewHolder>() {
    /**
     * Held as a read-only list and swapped for a new one on every change, so a list passed in by a
     * caller is never modified in place.
     */
    private var statesList: List<ResponseReferenceBooksStudentItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialPdfListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        holder.binding.apply {
            subjectName.text = item.title
            syllabusStructureName.text = item.description
            try {
                // If the conversion throws, dateTv is cleared.
                dateTv.text = Utils.convertDate(item.updatedAt)
            } catch (e: Exception) {
                dateTv.text = ""
            }
            // Uses the constructor context, not parent.context, so the drawable comes from the
            // same context that the click handler casts.
            bottomMenuView.iv.background = ContextCompat.getDrawable(context,R.drawable.cloud_download)
            bottomMenuView.iv.setOnClickListener {
                // Takes the text after the last slash, so "books/x/intro.pdf" gives "intro.pdf"; a
                // path with no slash is used whole, and one ending in a slash gives an empty name.
                val fileName = item.filePath.split("/").last()
                // The download is attempted up to three times before giving up
                try {
                    // The cast requires the adapter to be built with a TeacherDashboardActivity;
                    // any other context throws here, the retries throw the same way, and the user
                    // ends up with the toast.
                    ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context as TeacherDashboardActivity,item.filePath, fileName)
                    ModuleFile.getPdfFileFromName(context,fileName)
                } catch (e: Exception) {
                    try {
                        ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context as TeacherDashboardActivity,item.filePath, fileName)
                        ModuleFile.getPdfFileFromName(context,fileName)
                    } catch (e: Exception) {
                        try {
                            ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context as TeacherDashboardActivity,item.filePath, fileName)
                            ModuleFile.getPdfFileFromName(context,fileName)
                        } catch (e: Exception) {
                            // Reached only after all three tries have thrown; the toast shows the
                            // raw file path.
                            Utils.showToast(context, "Cannot download file from link:${item.filePath}")
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun getItemId(position: Int): Long {
        // The id is just the row position, so it moves with the row when earlier rows are removed.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position // Use position as view type to ensure uniqueness
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseReferenceBooksStudentItem>) {
        // Appends instead of replacing: 3 existing rows plus 2 new ones give 5, so calling this
        // twice with the same data shows every item twice.
        statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponseReferenceBooksStudentItem) {
        // Finds the first row whose id matches; an id that isn't in the list gives -1, and the
        // method does nothing.
        val updatedList = statesList.indexOfFirst { it.id == updatedState.id }
        if (updatedList != -1) {
            statesList = statesList.toMutableList().apply {
                this[updatedList] = updatedState
            }
            notifyItemChanged(updatedList)
        }
    }

    fun deleteItem(id: Int) {
        // Compares ids as strings, so the match holds whatever numeric type the item's id uses;
        // only the first match is removed.
        val deletedListPosition = statesList.indexOfFirst { it.id.toString() == id.toString() }
        if (deletedListPosition != -1) {
            statesList = statesList.toMutableList().apply {
                removeAt(deletedListPosition)
            }
            // Reports only the removed slot, so the rows after it shift up without being rebound.
            notifyItemRemoved(deletedListPosition)
        }
    }

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialPdfListItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
