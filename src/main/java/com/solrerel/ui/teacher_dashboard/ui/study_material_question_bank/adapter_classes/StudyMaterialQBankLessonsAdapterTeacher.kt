/*
 * Shows Lessons as rows in a RecyclerView, each labelled "Lesson: " followed by the lesson name.
 * Tapping the card, or picking an option in the dialog opened from seeTv, passes an action string
 * and that row's Lessons to the onClick callback given at construction. The host decides what each
 * action does. updateData swaps in a new list and redraws every row.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class StudyMaterialQBankLessonsAdapterTeacher(
    private val context: Context,
    private val onClick: (String, Lessons) -> Unit) : RecyclerView.Adapter<StudyMaterialQBankLessonsAdapterTeacher.StateViewHolder>() {

    /**
     * Empty until updateData runs, so getItemCount returns 0 and no rows show.
     */
    private var statesList = listOf<Lessons>()

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyMaterialQBankLessonsAdapterTeacher.StateViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return StateViewHolder(binding)
    }

    /**
     * Listeners are set again on every bind, so a recycled holder always reports the lesson at the
     * position it was last bound to.
     */
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        with(holder.binding) {

            // If binding throws, the trace is printed and the row keeps whatever text and
            // listeners it already had.
            try {

                lessonTv.text = "Lesson: ${state.lessonName}"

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
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<Lessons>) {
        // The given list is stored as it is, so later changes to it reach the screen only after
        // another notify call.
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so RecyclerView reuses a holder only for the same
     * position; for example, the holder built for row 0 is never rebound to row 5.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
