/*
 * Lists reference-book search results for the teacher dashboard, each row showing title, syllabus
 * structure, converted update date and whether its PDF is already on the device. Rows come in only
 * through updateData, which appends to the current list, and leave only through clearData; both
 * redraw the whole list. Binding derives a file name from the item's path and asks ModuleFile for
 * a local PDF of that name to choose the row style. Tapping the eye icon requests a download or
 * display of the PDF through ModuleFile. If no local file is found yet, it then saves the row's
 * texts through SearchTeacherFragmentViewModel and shows the downloaded style.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ReferenceBookMasterResponseCommonSearchContent
import com.solrerel.databinding.ComponentSearchRefBookListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.SearchTeacherFragmentViewModel
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class SearchReferenceBookAdapterTeacher(
    private val context: Context,
    private val viewModel: SearchTeacherFragmentViewModel
) :
    RecyclerView.Adapter<SearchReferenceBookAdapterTeacher.StateViewHolder>() {

    /**
     * Rows in display order; getItemCount and onBindViewHolder read it, and only clearData and
     * updateData replace it.
     */
    private var statesList = listOf<ReferenceBookMasterResponseCommonSearchContent>()

    /**
     * Call before showing a new search, so its results are not appended to the previous ones.
     */
    fun clearData() {
        statesList = listOf()
        notifyDataSetChanged()
    }

    inner class StateViewHolder(val binding: ComponentSearchRefBookListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchRefBookListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    /**
     * Each bind resets text, colour and label visibility in both branches, so nothing from an
     * earlier bind of this holder stays visible.
     */
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.binding.apply {
            val item = statesList[position]
            subjectName.text = item.title
            // The label is built with a fixed prefix; a null description appears as "null".
            syllabusStructureName.text = "Syllabus Structure: ${item.description}"
            try {
                dateTv.text = Utils.convertDate(item.updatedAt)
            } catch (e: Exception) {
                // the date is cleared when it cannot be converted
                dateTv.text = ""
            }

            bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)
            // Example: the path "uploads/ref/physics.pdf" yields "physics.pdf". This name is both
            // the lookup key and the value later stored with the metadata.
            val fileNameFormatted = item.filePath.split("/").last()
            val ifFileExists = ModuleFile.getPdfFileFromName(context, fileNameFormatted)
            // change background colour according to download status
            if (ifFileExists != null) {
                parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
                downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                downloadedStatus.visibility = View.VISIBLE
            } else {
                parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                downloadedStatus.text = ""
                downloadedStatus.visibility = View.GONE
            }

            // The lambda closes over this bind's item, fileNameFormatted and views, so a click
            // always acts on the data bound here.
            bottomMenuView.iv.setOnClickListener {
                // The download, lookup and insert block appears three times in nested catches.
                // Each later copy runs only if the earlier one threw, and the toast appears only
                // when all three throw.
                try {
                    // The context must be a TeacherDashboardActivity (the teacher search hosts
                    // this adapter). Any other context makes the cast throw, and the click ends
                    // in the toast.
                    ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                        context as TeacherDashboardActivity,
                        item.filePath,
                        fileNameFormatted
                    )
                    // Looked up again after the download call. A null result here triggers the
                    // insert and switches the row to pink with the downloaded label, while a found
                    // file leaves the row as bound.
                    val ifFileExists =
                        ModuleFile.getPdfFileFromName(context, fileNameFormatted)
                    if (ifFileExists == null) {
                        // Stores the displayed strings, not the item's raw fields: the syllabus
                        // text includes "Syllabus Structure: ", and the date is empty when
                        // conversion failed.
                        viewModel.insertReferenceBookMetaDataIntoRoom(
                            subjectName.text.toString(),
                            syllabusStructureName.text.toString(),
                            dateTv.text.toString(),
                            fileNameFormatted
                        )
                        parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
                        downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                        downloadedStatus.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    try {
                        ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                            context as TeacherDashboardActivity,
                            item.filePath,
                            fileNameFormatted
                        )
                        val ifFileExists =
                            ModuleFile.getPdfFileFromName(context, fileNameFormatted)
                        if (ifFileExists == null) {
                            viewModel.insertReferenceBookMetaDataIntoRoom(
                                subjectName.text.toString(),
                                syllabusStructureName.text.toString(),
                                dateTv.text.toString(),
                                fileNameFormatted
                            )
                            parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
                            downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                            downloadedStatus.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        try {
                            ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                                context as TeacherDashboardActivity,
                                item.filePath,
                                fileNameFormatted
                            )
                            val ifFileExists =
                                ModuleFile.getPdfFileFromName(context, fileNameFormatted)
                            if (ifFileExists == null) {
                                viewModel.insertReferenceBookMetaDataIntoRoom(
                                    subjectName.text.toString(),
                                    syllabusStructureName.text.toString(),
                                    dateTv.text.toString(),
                                    fileNameFormatted
                                )
                                parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
                                downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                                downloadedStatus.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            // Reached only after three failures in a row; the message includes the
                            // full file path.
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

    /**
     * Appends to the end: 20 shown rows plus 10 new make 30, and no duplicate check is done. A new
     * list is built from a copy, so the previous list object stays as it was.
     */
    fun updateData(newStatesList: List<ReferenceBookMasterResponseCommonSearchContent>) {
        val oldInitialList = statesList.toMutableList()
        oldInitialList.addAll(newStatesList)
        statesList = oldInitialList
        notifyDataSetChanged()
    }

    /**
     * Returns the position, so an id names a slot rather than a book.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so holders are recycled only among
     * rows at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
