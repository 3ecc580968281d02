package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.SubTopics

/**
 * One row per subtopic id. Each row lists the questions whose subtopicId matches and reports
 * (question id, checked, q_type, q_level) for every checkbox change.
 */
class SubtopicsWiseAdapterCreateExam(
    private val context: Context,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<SubtopicsWiseAdapterCreateExam.StateViewHolder>() {

    private var statesList: List<SubTopics> = emptyList()
    /**
     * Parallel lists: index i of each describes the same row.
     */
    private var subtopicsIds: List<String> = arrayListOf()
    private var subtopicsNames: List<String> = arrayListOf()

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
        holder.lessonNameTv.text = subtopicsNames[position]
        holder.labelTv.text = "Sub topic"

        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // Questions belonging to this sub topic
        val questionsList = statesList.filter { it.subtopicId == subtopicsIds[position] }.toCreateExamQuestions()
        val questionsAdapter = CreateExamManualTeacherLessonsQuestionsAdapter(context, isQuestionSelected) { questionId, checked ->
            val question = questionsList.first { it.id == questionId }
            onCheckboxClicked(questionId, checked, question.q_type, question.q_level)
        }
        holder.questionsRv.adapter = questionsAdapter
        questionsAdapter.updateData(questionsList)
    }

    override fun getItemCount(): Int = subtopicsIds.size

    fun updateData(subtopicsSetVal: List<String>, subtopicsNamesSet: List<String>, newStatesList: List<SubTopics>) {
        this.statesList = newStatesList
        this.subtopicsIds = subtopicsSetVal
        this.subtopicsNames = subtopicsNamesSet
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so a holder keeps its row's expanded state.
     */
    override fun getItemViewType(position: Int): Int = position
}
