/*
 * Lists a student's online reference-book PDFs and marks a row as downloaded when a local PDF with
 * the same file name exists. A tap on the eye icon hands the remote path to ModuleFile to download
 * or show the PDF. When no local copy is found after that call, the handler records the row's
 * title, description, date and file name through the view model and marks the row downloaded. The
 * list grows by appending pages through updateData, while updateItem and deleteItem edit single
 * entries matched by id. The context must be the student dashboard activity, because the click
 * handler casts to it.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherStudyMaterialPdfListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.reference_books.ReferenceBooksViewModel
import com.solrerel.ui.student_dashboard.ui.reference_books.data_classes.ResponseReferenceBooksStudentItem
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class ReferenceBooksPdfsAdapter(
    private val context: Context,
    private val viewModel: ReferenceBooksViewModel,
) : RecyclerView.Adapter<ReferenceBooksPdfsAdapter.StateViewHolder>() {

    /**
     * Never mutated in place: each change builds a new list and assigns it here.
     */
    private var statesList: List<ResponseReferenceBooksStudentItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialPdfListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }


    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]
        val binding = holder.binding
        binding.subjectName.text = currentItem.title
        binding.syllabusStructureName.text = currentItem.description
        // If updatedAt cannot be converted, the date text is cleared.
        try {
            binding.dateTv.text = Utils.convertDate(currentItem.updatedAt)
        } catch (_: Exception) {
            binding.dateTv.text = ""
        }

        binding.bottomMenuView.iv.background =
            ContextCompat.getDrawable(context, R.drawable.eye)
        // The local file name is the last path segment, so "books/x/ref.pdf" gives "ref.pdf". A
        // path without a slash is used whole.
        val fileName = currentItem.filePath.split("/").last()
        // Downloaded state is checked against local storage on every bind. Both branches set the
        // background, text and visibility so that a reused holder keeps no stale state.
        if (ModuleFile.getPdfFileFromName(context, fileName) != null) {
            binding.parentLL.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.light_pink
                )
            )
            binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
            binding.downloadedStatus.visibility = VISIBLE
        } else {
            binding.parentLL.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.white
                )
            )
            binding.downloadedStatus.text = ""
            binding.downloadedStatus.visibility = GONE
        }

        // The metadata saved here is read back from the bound views, so the date is the formatted
        // text, or an empty string when conversion failed.
        binding.bottomMenuView.iv.setOnClickListener {
            try {
                ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                    context as StudentDashboardActivity,
                    currentItem.filePath,
                    fileName
                )
                // The row is recorded and marked only when no local file is found by this name
                // after the call. When one is found, nothing here changes.
                if (ModuleFile.getPdfFileFromName(context, fileName) == null) {
                    viewModel.insertReferenceBookMetaDataIntoRoom(
                        "${binding.subjectName.text}",
                        binding.syllabusStructureName.text.toString(),
                        binding.dateTv.text.toString(),
                        fileName
                    )
                    binding.parentLL.setBackgroundColor(
                        ContextCompat.getColor(
                            context, R.color.light_pink
                        )
                    )
                    binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                    binding.downloadedStatus.visibility = VISIBLE
                }
            } catch (e: Exception) {

                // Any exception from the first attempt, including a failed activity cast, leads to
                // the same sequence again. After three failed attempts in total, a toast shows the
                // remote link.
                try {
                    ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                        context as StudentDashboardActivity,
                        currentItem.filePath,
                        fileName
                    )
                    if (ModuleFile.getPdfFileFromName(context, fileName) == null) {
                        viewModel.insertReferenceBookMetaDataIntoRoom(
                            "${binding.subjectName.text}",
                            binding.syllabusStructureName.text.toString(),
                            binding.dateTv.text.toString(),
                            fileName
                        )
                        binding.parentLL.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.light_pink
                            )
                        )
                        binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                        binding.downloadedStatus.visibility = VISIBLE
                    }
                } catch (e: Exception) {


                    try {
                        ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                            context as StudentDashboardActivity,
                            currentItem.filePath,
                            fileName
                        )
                        if (ModuleFile.getPdfFileFromName(context, fileName) == null) {
                            viewModel.insertReferenceBookMetaDataIntoRoom(
                                "${binding.subjectName.text}",
                                binding.syllabusStructureName.text.toString(),
                                binding.dateTv.text.toString(),
                                fileName
                            )
                            binding.parentLL.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.light_pink
                                )
                            )
                            binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                            binding.downloadedStatus.visibility = VISIBLE
                        }
                    } catch (e: Exception) {
                        Utils.showToast(context, "Cannot download file from link:${currentItem.filePath}")
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseReferenceBooksStudentItem>) {
        // Appends rather than replaces. With 3 rows shown and 2 new items passed, the adapter then
        // holds 5, and passing the same items twice lists them twice.
        statesList = (statesList.toMutableList().apply {
            addAll(newStatesList)
        })
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponseReferenceBooksStudentItem) {
        // Only the first entry with a matching id is replaced. An unknown id leaves the list
        // untouched and sends no notification.
        val index = statesList.indexOfFirst { it.id == updatedState.id }
        if (index != -1) {
            // The edited copy is assigned back inside apply, so statesList already points at it
            // when notifyItemChanged rebinds that row.
            statesList.toMutableList().apply {
                set(index, updatedState)
                statesList = this
            }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // Ids are compared by their string form. The first match is removed and later rows shift
        // up by one, which notifyItemRemoved announces.
        val index = statesList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            statesList.toMutableList().apply {
                removeAt(index)
                statesList = this
            }
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are recycled only for the same position.
        return position
    }

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialPdfListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
