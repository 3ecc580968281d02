/*
 * Shows online study-material PDF entries in a RecyclerView, one row per FileItem, and marks a row
 * as downloaded when a local PDF with the same file name exists. onBindViewHolder fills the
 * subject, syllabus structure and date texts through chains of fallbacks. It then wires the eye
 * icon to download or open the PDF through ModuleFile and, when no local file is found afterwards,
 * to save the row's shown texts through the view model. updateData, updateItem and deleteItem each
 * build a new list for statesList and then notify the adapter.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherStudyMaterialPdfListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.StudyMaterialPdfAdminViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.FileItem
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class TeacherStudyMaterialPdfListAdapter(private val context: Context, private val viewModel: StudyMaterialPdfAdminViewModel) : RecyclerView.Adapter<TeacherStudyMaterialPdfListAdapter.StateViewHolder>() {

    private var statesList: List<FileItem> = emptyList()

    private var isGridLayout: Boolean = true


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        return StateViewHolder(ComponentTeacherStudyMaterialPdfListItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val item = statesList[position]
        val binding = holder.binding

        // If reading or assigning the title throws, the subject master's name is tried, then the
        // institute subject master's; an exception from that last one is not caught.
        try {
            binding.subjectName.text = item.title
        }catch (e: Exception){
            try {
                binding.subjectName.text = item.subjectMasterDetails.subjectName
            }catch (e: Exception){
                binding.subjectName.text = item.instituteSubjectMasterDetails.subjectName
            }
        }

        // Same fallback order for the syllabus structure: general master, then institute master,
        // then section master; if all three throw, the stack trace is printed and the text view
        // keeps its previous text.
        try {
            binding.syllabusStructureName.text = item.syllabusStructureMasterDetails.syllabusStructureName

        }catch (e: Exception){
            try {
                binding.syllabusStructureName.text = item.instituteSyllabusStructureMasterDetails.instituteSyllabusStructureName

            }catch (e: Exception){
                try {
                    binding.syllabusStructureName.text = item.sectionSyllabusStructureMasterDetails.sectionSyllabusStructureName

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }


        // If the date cannot be converted, dateTv is cleared in this bind.
        try {
            binding.dateTv.text = Utils.convertDate(item.updatedAt)
        } catch (e: Exception) {
            binding.dateTv.text = ""
        }

        binding.bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)

        // The last path segment is the local file name, e.g. "pdfs/algebra.pdf" gives
        // "algebra.pdf"; a path with no slash is used whole.
        val name = item.filePath.split("/").last()
        val pdfFile = ModuleFile.getPdfFileFromName(context,name)
        // Both branches set colour, text and visibility, so a reused holder does not keep the
        // previous bind's downloaded styling.
        if (pdfFile != null) {
            binding.parentLL.setBackgroundColor(ContextCompat.getColor(context,R.color.light_pink))
            binding.downloadedStatus.text = ContextCompat.getString(context,R.string.downloaded)
            binding.downloadedStatus.visibility = View.VISIBLE
        } else {
            binding.parentLL.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
            binding.downloadedStatus.text = ""
            binding.downloadedStatus.visibility = View.GONE
        }

        binding.bottomMenuView.iv.setOnClickListener {

            val name = item.filePath.split("/").last()
            try {

                // The context must be a TeacherDashboardActivity or the cast throws. If the lookup
                // below still finds no file, the texts currently displayed in the row, not the
                // FileItem fields, go to insertPdfMetaDataIntoRoom, and the row is restyled as
                // downloaded.
                ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context as TeacherDashboardActivity,item.filePath,name)
                if (ModuleFile.getPdfFileFromName(context,name) == null) {
                    viewModel.insertPdfMetaDataIntoRoom(binding.subjectName.text.toString(),
                        binding.syllabusStructureName.text.toString(),binding.dateTv.text.toString(),name)

                    binding.parentLL.setBackgroundColor(ContextCompat.getColor(context,R.color.light_pink))
                    binding.downloadedStatus.text = ContextCompat.getString(context,R.string.downloaded)
                    binding.downloadedStatus.visibility = View.VISIBLE
                }
            } catch (e: Exception) {

                // If the first attempt throws, the same call and metadata insert are tried up to
                // two more times without restyling; the toast appears only when the third attempt
                // also throws.
                try {

                    ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context as TeacherDashboardActivity,item.filePath,name)
                    if (ModuleFile.getPdfFileFromName(context,name) == null) {
                        viewModel.insertPdfMetaDataIntoRoom(binding.subjectName.text.toString(),
                            binding.syllabusStructureName.text.toString(),binding.dateTv.text.toString(),name)
                    }
                } catch (e: Exception) {
                    try {
                        ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context as TeacherDashboardActivity,item.filePath,name)
                        if (ModuleFile.getPdfFileFromName(context,name) == null) {
                            viewModel.insertPdfMetaDataIntoRoom(binding.subjectName.text.toString(),
                                binding.syllabusStructureName.text.toString(),binding.dateTv.text.toString(),name)
                        }
                    } catch (e: Exception) {
                        Utils.showToast(context, "Cannot download file from link:${item.filePath}")
                    }
                }
            }

        }

    }

    override fun getItemCount(): Int {

        return statesList.count()
    }

    /**
     * Appends to the existing items instead of replacing them, so passing the same list twice
     * shows every entry twice.
     */
    fun updateData(newStatesList: List<FileItem>) {
        this.statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialPdfListItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    fun updateItem(updatedState: FileItem) {
        // When no item has this id, nothing changes and no notification is sent.
        val index = statesList.indexOfFirst { it.id == updatedState.id }
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                this[index] = updatedState
            }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // Removes only the first item with this id and notifies that single removal, so later rows
        // shift up.
        val index = statesList.indexOfFirst { it.id == id }
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
        }
    }
}
