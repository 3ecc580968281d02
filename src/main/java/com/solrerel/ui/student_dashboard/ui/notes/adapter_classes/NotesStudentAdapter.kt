/*
 * Shows uploaded PDF notes in a RecyclerView, one row per ResultUploadedPDF, with labels for
 * lesson, topic, subtopic, syllabus structure, file name and date. Callers either append a page of
 * results with updateData or replace the whole list with updateDataFromStart. Both build a new
 * list, swap the statesList reference and rebind every row. Binding tries the default, institute
 * and section detail sets in turn. Tapping the eye icon passes the file path and a .pdf file name
 * to ModuleFile, with the context cast to StudentDashboardActivity.
 */
package com.solrerel.ui.student_dashboard.ui.notes.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentStudentStudyMaterialNotesListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.notes.data_classes.ResultUploadedPDF
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

class NotesStudentAdapter(private val context: Context) :
    RecyclerView.Adapter<NotesStudentAdapter.StateViewHolder>() {
    /**
     * This list is always replaced as a whole rather than changed in place, so each update builds
     * a new list before assigning it.
     */
    private var statesList: List<ResultUploadedPDF> = emptyList()

    /**
     * Appends for paging, so existing rows keep their positions and new ones follow: 10 shown plus
     * 5 passed gives 15 rows. Duplicates are not filtered out.
     */
    fun updateData(newStatesList: List<ResultUploadedPDF>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged() // You can use more specific methods if needed
    }

    /**
     * Discards the current rows, so the list restarts from the first page; an empty list clears
     * the view.
     */
    fun updateDataFromStart(newStatesList: List<ResultUploadedPDF>) {
        statesList = newStatesList
        notifyDataSetChanged() // You can use more specific methods if needed
    }

    /**
     * Ids are positions, so an item's id changes whenever rows before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position and never rebinds a row that was built for another one.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class StateViewHolder(val binding: ComponentStudentStudyMaterialNotesListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentStudyMaterialNotesListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        holder.binding.apply {
            try {
                // The nested blocks try the default, institute and section detail sets in that
                // order. A later block runs only when reading a field in the earlier one throws,
                // and any labels set before the throw are kept. A blank name leaves that label's
                // current text unchanged.
                if (state.lessonMasterDetails.lessonName.isNotBlank()){
                    lessonNameTv.text = "Lesson: ${state.lessonMasterDetails.lessonName}"
                }
                if(state.topicMasterDetails.topicName.isNotBlank()){
                    topicNameTv.text = "Topic: ${state.topicMasterDetails.topicName}"
                }
                if(state.subTopicMasterDetails.subTopicName.isNotBlank()){
                    subTopicNameTv.text = "Subtopic: ${state.subTopicMasterDetails.subTopicName}"
                }
            }catch (e:Exception){
                try {
                    if (state.instituteLessonMasterDetails.instituteLessonName.isNotBlank()){
                        lessonNameTv.text = "Lesson: ${state.instituteLessonMasterDetails.instituteLessonName}"
                    }
                    if(state.instituteTopicMasterDetails.instituteTopicName.isNotBlank()){
                        topicNameTv.text = "Topic: ${state.instituteTopicMasterDetails.instituteTopicName}"
                    }
                    if(state.instituteSubTopicMasterDetails.instituteSubTopicName.isNotBlank()){
                        subTopicNameTv.text = "Subtopic: ${state.instituteSubTopicMasterDetails.instituteSubTopicName}"
                    }
                }catch (ex:Exception){
                    try {
                        if (state.sectionLessonMasterDetails.sectionLessonName.isNotBlank()){
                            lessonNameTv.text = "Lesson: ${state.sectionLessonMasterDetails.sectionLessonName}"
                        }
                        if(state.sectionTopicMasterDetails.sectionTopicName.isNotBlank()){
                            topicNameTv.text = "Topic: ${state.sectionTopicMasterDetails.sectionTopicName}"
                        }
                        if(state.sectionSubTopicMasterDetails.sectionSubTopicName.isNotBlank()){
                            subTopicNameTv.text = "Subtopic: ${state.sectionSubTopicMasterDetails.sectionSubTopicName}"
                        }
                    }catch (exs:Exception){

                    }
                }
            }
            // Each of these labels is guarded on its own, so a failure here does not stop the rest
            // of the row from binding.
            try {
                subjectName.text = state.fileName
            }catch (exception:Exception){}
            // This uses the same fallback order as the lesson labels: the default, then the
            // institute, then the section syllabus structure name.
            try {
                syllabusStructureName.text = state.syllabusStructureMasterDetails.syllabusStructureName
            }catch (exception:Exception){
                try {
                    syllabusStructureName.text = state.instituteSyllabusStructureMasterDetails.instituteSyllabusStructureName
                }catch (e: Exception){
                    syllabusStructureName.text = state.sectionSyllabusStructureMasterDetails.sectionSyllabusStructureName
                }
            }
            // If updatedAt cannot be converted, the date label is cleared.
            try {
                dateTv.text = Utils.convertDate(state.updatedAt)
            }catch (exception:Exception){
                dateTv.text = ""
            }
            bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)
            bottomMenuView.iv.setOnClickListener {
                try {
                    // The stored name has no extension, so one is added; a fileName of "Chapter1"
                    // is passed on as "Chapter1.pdf".
                    val fileName = "${state.fileName}.pdf"
                    // If the download or open fails, including a failed activity cast, the error
                    // is printed and a short message is shown to the user.
                    ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context as StudentDashboardActivity,state.filePath, fileName)
                }catch (ex:Exception){
                    ex.printStackTrace()
                    Toast.makeText(context, "Unable to open the PDF", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }
}
