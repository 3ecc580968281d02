/*
 * Lists syllabus lesson-topic-subtopic items in a RecyclerView, labelling each row with the name
 * of its nested lesson. A card tap, or a choice in the dialog opened from seeTv, sends an action
 * string together with the row's item to the onClick callback supplied at construction, and the
 * host acts on it. updateData copies the incoming list and redraws all rows.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class StudyMaterialQBankLessonsAdapterTeacherTwo(
    private val context: Context,
    private val onClick: (String, ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem) -> Unit) : RecyclerView.Adapter<StudyMaterialQBankLessonsAdapterTeacherTwo.StateViewHolder>() {

    /**
     * Empty until updateData runs, so getItemCount returns 0 and nothing is drawn.
     */
    private var statesList = listOf<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>()

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The viewType argument is not used; every row inflates the same layout and lets RecyclerView
     * attach it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return StateViewHolder(binding)
    }

    /**
     * Rebinding replaces the listeners, so each callback carries the item at the holder's latest
     * bound position.
     */
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        with(holder.binding) {

            try {

                // The name is read through the item's lesson object rather than from the item
                // itself.
                lessonTv.text = "Lesson: ${state.lesson.lessonName}"

                cv.setOnClickListener { onClick("go_to_topic_subtopic_page", state) }

                seeTv.setOnClickListener {
                    // 1 = view PDF, 2 = view questions
                    ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context){it ->
                        when(it){
                            1 -> {
                                onClick("check_pdf", state)
                            }
                            2 -> {
                                onClick("check_q", state)
                            }
                        }
                    }
                }

            } catch (e : Exception){
                // On any exception during binding, the trace is printed and the row is left as it
                // was before that bind.
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>) {
        // The list is copied, so later edits to the caller's list do not reach the adapter until
        // updateData is called again.
        statesList = newStatesList.toMutableList()
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so row 3 has id 3 whatever item it holds.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives each row its own view type, so a holder is only ever reused
        // at the position it was created for.
        return position
    }
}
