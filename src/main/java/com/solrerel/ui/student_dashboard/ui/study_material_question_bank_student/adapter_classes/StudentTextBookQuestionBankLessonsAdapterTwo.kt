/*
 * Shows syllabus items as lesson rows in a RecyclerView, labelling each one with the name of the
 * lesson nested inside it, and reports taps to the host through onClick with an action string plus
 * the whole item. The host fills the list through updateData, which keeps a copy and redraws every
 * row. A card tap sends go_to_topic_subtopic_page, while the see label opens a dialog whose choice
 * becomes check_pdf or check_q.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class StudentTextBookQuestionBankLessonsAdapterTwo(
    private val context: Context,
    internal val onClick: (String, ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem) -> Unit
) : RecyclerView.Adapter<StudentTextBookQuestionBankLessonsAdapterTwo.StateViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until updateData is called.
     */
    private var statesList: MutableList<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> =
        mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        val binding = holder.binding
        try {
            // The label comes from the lesson inside the item, not from the item itself.
            binding.lessonTv.text = "Lesson: ${state.lesson.lessonName}"

            binding.cv.setOnClickListener {
                onClick.invoke("go_to_topic_subtopic_page", state)
            }

            binding.seeTv.setOnClickListener {
                // The dialog returns the choice as an int: 1 asks for the PDF and 2 for the
                // questions.
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) {
                    when (it) {
                        1 -> onClick.invoke("check_pdf", state)
                        2 -> onClick.invoke("check_q", state)
                    }
                }
            }
        } catch (e: Exception) {
            // Binding errors are only logged, so a row may be left half filled instead of crashing
            // the list.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>) {
        // Taking a copy means later edits to the caller's list do not reach this adapter until
        // updateData runs again.
        this.statesList = newStatesList.toMutableList()
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Giving every position its own view type stops RecyclerView from reusing one row's holder
        // for another.
        return position
    }

    fun updateItem(updatedState: SubTopic) {
    }

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
