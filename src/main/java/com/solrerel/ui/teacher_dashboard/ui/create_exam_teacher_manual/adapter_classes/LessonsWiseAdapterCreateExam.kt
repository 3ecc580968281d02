package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons

/**
 * One row per lesson listing every question under its topics and subtopics. Checkbox changes are
 * reported as (lesson id, lesson name, question id, checked, q_type, q_level).
 */
class LessonsWiseAdapterCreateExam(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: CreateExamManualTeacherViewModel,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (String, String, String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<LessonsWiseAdapterCreateExam.StateViewHolder>() {

    private var statesList: List<Lessons> = emptyList()

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val expandFL = binding.expandFL
        val expandedLL = binding.expandedLL
        val expandFLIV = binding.expandFLIV
        val lessonNameTv = binding.lessonNameTv
        val questionsRv = binding.questionsRv
        val labelTv = binding.labelTv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAddAssignmentLessonsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val model = statesList[position]
        holder.lessonNameTv.text = model.lessonName
        holder.labelTv.text = "Lesson"

        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // Topics, then their subtopics, are flattened in list order
        val questionsList = model.topics.flatMap { it.subTopics }.toCreateExamQuestions()
        val questionsAdapter = CreateExamManualTeacherLessonsQuestionsAdapter(context, isQuestionSelected) { questionId, checked ->
            val question = questionsList.first { it.id == questionId }
            onCheckboxClicked(model.id, model.lessonName, questionId, checked, question.q_type, question.q_level)
        }
        holder.questionsRv.adapter = questionsAdapter
        questionsAdapter.updateData(questionsList)
    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(newStatesList: List<Lessons>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so a holder keeps its row's expanded state.
     */
    override fun getItemViewType(position: Int): Int = position
}
