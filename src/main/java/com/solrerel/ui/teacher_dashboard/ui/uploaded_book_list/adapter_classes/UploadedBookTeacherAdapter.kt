/*
 * Shows a teacher's uploaded PDF notes in a RecyclerView, one row per ResultUploadedPDF in
 * statesList. onBindViewHolder fills each row's lesson, topic, subtopic, file name, syllabus
 * structure and date, trying alternative detail objects in turn. It also wires an eye button that
 * downloads or shows the PDF and a delete button that confirms before calling
 * viewModel.deleteNote. updateData grows the list by appending and deleteItem removes one row by
 * id; both swap in a new list before notifying.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherStudyMaterialNotesListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.UploadedBookListViewModel
import com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes.ResultUploadedPDF
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

/**
 * Opening a PDF casts context to TeacherDashboardActivity, so the eye button only works when this
 * adapter lives in that activity.
 */
class UploadedBookTeacherAdapter(
    private val context: Context,
    val viewModel: UploadedBookListViewModel
) :
    RecyclerView.Adapter<UploadedBookTeacherAdapter.StateViewHolder>() {

    /**
     * Rows in display order; each change builds a new list rather than mutating this one.
     */
    private var statesList: List<ResultUploadedPDF> = listOf()

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialNotesListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Create a new ViewHolder instance
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        return StateViewHolder(
            ComponentTeacherStudyMaterialNotesListItemViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    // bind data to the UI elements
    override fun onBindViewHolder(holder: UploadedBookTeacherAdapter.StateViewHolder, position: Int) {
        val state = statesList[position]
        with(holder.binding) {
            // Names are read in three tiers: plain master details, then institute, then section. A
            // tier is tried only when the one before it throws. A blank name leaves that
            // TextView's text as it was, and a field set before a throw keeps its value unless the
            // next tier overwrites it.
            try{
                if (state.lessonMasterDetails.lessonName.isNotBlank()) {
                    lessonNameTv.text = "Lesson: " + state.lessonMasterDetails.lessonName
                }
                if (state.topicMasterDetails.topicName.isNotBlank()) {
                    topicNameTv.text = "Topic: " + state.topicMasterDetails.topicName
                }
                if (state.subTopicMasterDetails.subTopicName.isNotBlank()) {
                    subTopicNameTv.text = "Subtopic: " + state.subTopicMasterDetails.subTopicName
                }
            }catch (e:Exception){
                try{
                    if (state.instituteLessonMasterDetails.instituteLessonName.isNotBlank()) {
                        lessonNameTv.text = "Lesson: " + state.instituteLessonMasterDetails.instituteLessonName
                    }
                    if (state.instituteTopicMasterDetails.instituteTopicName.isNotBlank()) {
                        topicNameTv.text = "Topic: " + state.instituteTopicMasterDetails.instituteTopicName
                    }
                    if (state.instituteSubTopicMasterDetails.instituteSubTopicName.isNotBlank()) {
                        subTopicNameTv.text = "Subtopic: " + state.instituteSubTopicMasterDetails.instituteSubTopicName
                    }
                }catch (e:Exception){
                    try{
                        if (state.sectionLessonMasterDetails.sectionLessonName.isNotBlank()) {
                            lessonNameTv.text = "Lesson: " + state.sectionLessonMasterDetails.sectionLessonName
                        }
                        if (state.sectionTopicMasterDetails.sectionTopicName.isNotBlank()) {
                            topicNameTv.text = "Topic: " + state.sectionTopicMasterDetails.sectionTopicName
                        }
                        if (state.sectionSubTopicMasterDetails.sectionSubTopicName.isNotBlank()) {
                            subTopicNameTv.text = "Subtopic: " + state.sectionSubTopicMasterDetails.sectionSubTopicName
                        }
                    }catch (e:Exception){

                    }
                }
            }
            try{
                subjectName.text=state.fileName
            }catch (e:Exception){
            }
            // The syllabus structure name uses the same fallback order: master, then institute,
            // then section details.
            try{
                syllabusStructureName.text=state.syllabusStructureMasterDetails.syllabusStructureName

            }catch (e:Exception){

                try{
                    syllabusStructureName.text=state.instituteSyllabusStructureMasterDetails.instituteSyllabusStructureName

                }catch (e:Exception){
                    syllabusStructureName.text=state.sectionSyllabusStructureMasterDetails.sectionSyllabusStructureName

                }
            }
            // A date that cannot be converted clears the field, so no stale text from an earlier
            // bind stays visible.
            try{
                dateTv.text=Utils.convertDate(state.updatedAt)

            }catch (e:Exception){
                dateTv.text = ""
            }
            bottomMenuView.ivOne.background= ContextCompat.getDrawable(context,R.drawable.eye)
            bottomMenuView.ivOne.setOnClickListener {
                try {
                    // Example: a fileName of "Report" is passed as "Report.pdf". The context cast
                    // and the download share this try, so a failure in either shows the toast.
                    val fileName = state.fileName + ".pdf" // Set your desired file name with extension
                    ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                        context as TeacherDashboardActivity,
                        state.filePath,
                        fileName
                    )
                } catch (e: java.lang.Exception) {
                    Utils.showToast(context, "Unable to open the PDF")
                }
            }
            bottomMenuView.ivTwo.background= ContextCompat.getDrawable(context,R.drawable.delete)
            bottomMenuView.ivTwo.setOnClickListener {
                // Only the view model is asked to delete here; the row stays in statesList until
                // deleteItem is called with the same id.
                ModuleAlertDialog.showOkCancelDialog(context, context.getString(R.string.confirm),
                    context.getString(R.string.are_you_sure_you_want_to_delete)
                ) { viewModel.deleteNote(state.id.toString()) }
            }
        }
    }

    // get the item count in the data source
    override fun getItemCount(): Int {
        return statesList.size
    }

    // update the data source with new data and notify the adapter
    fun updateData(newStatesList: List<ResultUploadedPDF>) {
        // Appends instead of replacing: with 3 rows shown and 2 passed in, the list holds 5, and
        // passing the same items again shows them twice.
        statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }

    // delete an item from the data source and notify the adapter
    fun deleteItem(id: String) {
        // Ids are compared as strings; only the first match is removed, and an unknown id changes
        // nothing.
        val index = statesList.indexOfFirst { it.id.toString() == id.toString()}
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
        }
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Returning the position as view type gives every row its own type, so a holder is reused only
     * for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
