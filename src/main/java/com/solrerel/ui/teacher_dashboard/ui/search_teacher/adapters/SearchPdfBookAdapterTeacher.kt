/*
 * Shows PDF book search results in a RecyclerView and lets the user open or download each book's
 * file from its eye icon. Rows come from a list that updateData appends to and clearData empties.
 * Each bind fills the row from one book and marks it as downloaded when ModuleFile finds a local
 * PDF named after the last segment of the book's filePath. A tap hands the file to ModuleFile, and
 * when no local file is found afterwards, it stores metadata through the view model and marks the
 * row.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.PdfBookMasterResponseCommonSearchContent
import com.solrerel.databinding.ComponentSearchPdfContentListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.SearchTeacherFragmentViewModel
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class SearchPdfBookAdapterTeacher(
        private val context: Context,
	    private val viewModel: SearchTeacherFragmentViewModel
        ) : RecyclerView.Adapter<SearchPdfBookAdapterTeacher
.StateViewHolder>() {

    // Replaced by a new list on every change rather than mutated, and empty until updateData runs,
    // so getItemCount starts at 0.
    private var statesList: List<PdfBookMasterResponseCommonSearchContent> = emptyList()

    inner class StateViewHolder(val binding: ComponentSearchPdfContentListItemViewBinding)
        : RecyclerView.ViewHolder(binding.root)

    fun clearData() {
        statesList = emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchPdfContentListItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val book = statesList[position]

        val binding = holder.binding

        // The title is tried first, and the subject name from subjectMasterDetails is used only if
        // that throws. If both throw, the view keeps whatever text it held before.
        try {
            binding.subjectName.text = book.title
        }
        catch(ex: java.lang.Exception){
            ex.printStackTrace()
            try {
                binding.subjectName.text = book.subjectMasterDetails.subjectName
            } catch(ex: Exception){
                ex.printStackTrace()
            }
        }

        // Any exception while reading the nested syllabus structure clears the field, so a reused
        // row does not keep the previous book's value.
        try{
            binding.syllabusStructureName.text = "Syllabus Structure: " + book.syllabusStructureMasterDetails
                .syllabusStructureName
        } catch(ex: java.lang.Exception){
            binding.syllabusStructureName.text = ""
        }

        try{
            binding.dateTv.text = Utils.convertDate(book.updatedAt)
        } catch(ex: java.lang.Exception){
            binding.dateTv.text = ""
        }

        binding.bottomMenuView.iv.background = ContextCompat.getDrawable(
            context, R.drawable.eye)
        // The local file name is the text after the last slash: a path ending in /books/c.pdf
        // gives c.pdf, and a path with no slash is used whole.
        val fileNameFromFilePath = book.filePath.split("/").last()
        // Both branches set the background, label and visibility, because a reused row would
        // otherwise keep the downloaded look of an earlier book.
        if(ModuleFile.getPdfFileFromName(context, fileNameFromFilePath) != null){
            binding.parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
            binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
            binding.downloadedStatus.visibility = View.VISIBLE
        }
        else{
            binding.parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.downloadedStatus.text = ""
            binding.downloadedStatus.visibility = View.GONE
        }
        binding.bottomMenuView.iv.setOnClickListener {
            val fileName = book.filePath.split("/").last()
            try {
                // The cast throws if the context is not a TeacherDashboardActivity, and the catch
                // below then shows the failure toast.
                ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context
                        as TeacherDashboardActivity, book.filePath, fileName)
                //if the file was not on the device yet, store its metadata and mark the item as downloaded
                if (ModuleFile.getPdfFileFromName(context, fileName) == null) {
                    // The metadata is read back from the row's views, so it carries the Syllabus
                    // Structure: prefix and the date as already formatted by Utils.convertDate.
                    viewModel.insertPdfMetaDataIntoRoom(binding.subjectName.text.toString(),
                        binding.syllabusStructureName.text.toString(), binding.dateTv.text.toString(),
                        fileName)
                    //set the background color as light pink and also display the text "downloaded" below this item
                    binding.parentLL.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink))
                    binding.downloadedStatus.text = ContextCompat.getString(context, R.string.downloaded)
                    binding.downloadedStatus.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Utils.showToast(context, "Cannot download file from link:" + book.filePath)
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    // Appends instead of replacing, so 10 shown plus 5 new gives 15; clearData has to run first to
    // start a new result set.
    fun updateData(newStatesList: List<PdfBookMasterResponseCommonSearchContent>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Every position is its own view type, so RecyclerView reuses a holder only for the same
    // position, while onCreateViewHolder inflates the same layout for all.
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
