/*
 * Shows a list of lessons in a RecyclerView, one row per lesson labelled "Lesson: " plus its name,
 * and reports taps to the caller through onClick as an action string paired with the lesson. The
 * rows come from a list that updateData replaces whole, after which every row is rebound by
 * position. Tapping the card sends "go_to_topic_subtopic_page" at once. Tapping the see label
 * first opens a dialog built on the context given at construction, and the dialog's numeric result
 * picks the action.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class CompetitiveExamQuestionBankLessonsAdapter(
    private val context: Context,
    private val onClick: (String, Lessons) -> Unit
) : RecyclerView.Adapter<CompetitiveExamQuestionBankLessonsAdapter.StateViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero and no rows bind until updateData is called.
     */
    private var statesList: List<Lessons> = ArrayList()

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Each position is its own view type, so a holder is only reused for the same position; for
     * example, the holder made for row 3 never rebinds row 4.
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
            binding.lessonTv.text = "Lesson: ${item.lessonName}"

            binding.cv.setOnClickListener {
                onClick("go_to_topic_subtopic_page", item)
            }

            binding.seeTv.setOnClickListener {
                // Result 1 sends "check_pdf" and 2 sends "check_q"; any other result sends
                // nothing.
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
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<Lessons>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {

    }

    fun deleteItem(id: Int) {

    }
}
