/*
 * Shows Lessons as tappable rows in a RecyclerView and reports each tap to the host through
 * onClick as an action string plus the tapped lesson. The host fills the list through updateData,
 * which swaps it in and redraws all rows. A card tap sends go_to_topic_subtopic_page, while the
 * see label opens a dialog whose choice becomes check_pdf or check_q.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class StudentTextBookQuestionBankLessonsAdapter(
    private val context: Context,
    internal val onClick: (String, Lessons) -> Unit
) : RecyclerView.Adapter<StudentTextBookQuestionBankLessonsAdapter.StateViewHolder>() {
    /**
     * Keeps the exact list given to updateData, with no copy, so each bind reads the caller's
     * list; it starts empty, giving zero rows.
     */
    private var statesList: List<Lessons> = mutableListOf()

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
            binding.lessonTv.text = "Lesson: ${state.lessonName}"

            // Tapping anywhere on the card asks the host to open the topic and subtopic page for
            // this lesson.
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
            // A failure while binding is only logged, so the row may stay partly filled rather
            // than crash the list.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<Lessons>) {
        this.statesList = newStatesList
        // Every row is redrawn because the change is not narrowed to a range.
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder made for one row is never reused for
        // another.
        return position
    }

    fun updateItem(updatedState: SubTopic) {
    }

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
