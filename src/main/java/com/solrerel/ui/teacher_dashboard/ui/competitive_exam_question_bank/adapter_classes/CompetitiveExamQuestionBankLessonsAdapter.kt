/*
 * Shows a list of Lessons as cards in a RecyclerView and reports taps to the owner through onClick
 * with a string action tag. updateData replaces the whole list and redraws, and onBindViewHolder
 * reads that list by position. Tapping a card sends "go_to_topic_subtopic_page". The see label
 * opens a dialog whose choice 1 or 2 maps to "check_pdf" or "check_q".
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

/**
 * The context is used here only to show the dialog from the see label.
 */
class CompetitiveExamQuestionBankLessonsAdapter(
    private val context: Context,
    val onClick: (type: String, obj: Lessons) -> Unit
) : RecyclerView.Adapter<CompetitiveExamQuestionBankLessonsAdapter.StateViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until updateData is called.
     */
    private var statesList: List<Lessons> = ArrayList()

    inner class StateViewHolder(
        val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val selectedObj = statesList[position]
        holder.binding.apply {
            // An exception while binding is printed, and the row stays as far as it got instead of
            // crashing the list.
            try {
                lessonTv.text = "Lesson: ${selectedObj.lessonName}"

                cv.setOnClickListener {
                    onClick("go_to_topic_subtopic_page", selectedObj)
                }

                seeTv.setOnClickListener {
                    ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) {
                        // Any dialog result other than 1 or 2 calls nothing.
                        when (it) {
                            1 -> {
                                //check pdfs
                                onClick("check_pdf", selectedObj)
                            }

                            2 -> {
                                // check q
                                onClick("check_q", selectedObj)
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so the third lesson gets id 2.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder made for position 3 is only reused for
        // position 3.
        return position
    }

    fun updateData(newStatesList: List<Lessons>) {
        // The caller's list reference is kept as is, and notifyDataSetChanged rebinds every row.
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }
}
