/*
 * Shows syllabus-structure items in a RecyclerView, one row per item labelled "Lesson: " with the
 * name of the item's nested lesson, and reports taps through onClick as an action string paired
 * with the whole item. updateData swaps in a new list and rebinds all rows by position. Tapping
 * the card sends "go_to_topic_subtopic_page" directly. Tapping the see label opens a dialog on the
 * constructor's context, and the dialog's numeric result selects "check_pdf" or "check_q".
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class CompetitiveExamQuestionBankLessonsAdapterTwo(
    private val context: Context,
    private val onClick: (String, ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem) -> Unit
) : RecyclerView.Adapter<CompetitiveExamQuestionBankLessonsAdapterTwo.StateViewHolder>() {

    private var statesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> =
        ArrayList()

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Returning the position makes every row its own view type, so holders are never shared
     * between positions and each row is inflated separately.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        val binding = holder.binding
        try {
            // Reads the name through item.lesson, while the callbacks below still receive the full
            // item rather than just its lesson.
            binding.lessonTv.text = "Lesson: ${item.lesson.lessonName}"

            binding.cv.setOnClickListener {
                onClick("go_to_topic_subtopic_page", item)
            }

            // Only results 1 and 2 lead to a callback; any other value from the dialog is ignored.
            binding.seeTv.setOnClickListener {
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) { result ->
                    when (result) {
                        1 -> {
                            //view pdf
                            onClick("check_pdf", item)
                        }

                        2 -> {
                            //view question
                            onClick("check_q", item)
                        }

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            // An exception while binding is only printed, so the row keeps whatever was set on it
            // before the failure.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {

    }

    fun deleteItem(id: Int) {

    }
}
