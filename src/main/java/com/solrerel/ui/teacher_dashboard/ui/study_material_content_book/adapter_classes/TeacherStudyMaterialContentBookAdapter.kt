/*
 * Lists institute sub-topics with their topic, lesson, subject and syllabus names, plus an eye
 * icon that opens the sub-topic's details HTML in a web view dialog. The list can be replaced
 * whole with updateData. It can also be changed one row at a time by id through updateItem and
 * deleteItem, which copy the list, edit the copy and notify only the affected position.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.StudyMaterialContentBookTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.InstituteSubTopic
import com.solrerel.utils.ModuleAlertDialog

class TeacherStudyMaterialContentBookAdapter(
    private val context: Context,
    private val viewModel: StudyMaterialContentBookTeacherViewModel
) : RecyclerView.Adapter<TeacherStudyMaterialContentBookAdapter.StateViewHolder>() {

    private var statesList: List<InstituteSubTopic> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    /**
     * A failure while binding one row is printed and leaves that row partly filled instead of
     * stopping the list; labels it did not reach stay blank.
     */
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        with(holder.binding) {
            // Cleared before the try so text from an earlier bind never survives a failed one.
            subTopicTv.text = ""
            topicTv.text = ""
            lessionTv.text = ""
            subjectTv.text = ""
            syllabusStructureTv.text = ""
            // The eye listener is set before the try, so it still works when a label fails to
            // fill.
            bottomMenuView.iv.setOnClickListener {
                ModuleAlertDialog.showHtmlInWebview(context, state.details)
            }
            try {
                bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)
                subTopicTv.text = "Sub-topic: ${state.instituteSubTopicName}"
                topicTv.text = "Topic: ${state.instituteTopicMasterDetails.instituteTopicName}"
                lessionTv.text = "Lesson: ${state.instituteLessonMasterDetails.instituteLessonName}"
                subjectTv.text = "Subject: ${state.instituteSubjectMasterDetails.subjectName}"
                syllabusStructureTv.text =
                    "Syllabus: ${state.instituteSyllabusStructureMasterDetails.instituteSyllabusStructureName}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<InstituteSubTopic>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: InstituteSubTopic) {
        // Only the first row with a matching id is replaced; an id not in the list leaves
        // everything unchanged and sends no notification.
        val index = statesList.indexOfFirst { it.id == updatedState.id }
        if (index != -1) {
            // toMutableList edits a copy, leaving the list the caller passed to updateData
            // untouched.
            statesList = statesList.toMutableList().apply { set(index, updatedState) }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        val index = statesList.indexOfFirst { it.id == id }
        // For example, deleting id 7 found at index 2 of five rows leaves four rows and animates
        // only the removal at index 2; later rows shift up one.
        if (index != -1) {
            statesList = statesList.toMutableList().apply { removeAt(index) }
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are not recycled between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class StateViewHolder(
        val binding: ComponentTeacherStudyMaterialContentBookListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
