package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics

/**
 * The topics of one lesson, each listing every question under its subtopics. Checkbox changes are
 * reported as (topic id, topic name, question id, checked, q_type, q_level).
 */
class TopicsWiseAdapterCreateExam(
    private val context: Context,
    private val lessonName: String,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (String, String, String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<TopicsWiseAdapterCreateExam.StateViewHolder>() {

    private var statesList: List<Topics> = emptyList()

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
        val topic = statesList[position]
        holder.lessonNameTv.text = topic.topicName
        holder.labelTv.text = "Topic"

        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        val questionsList = topic.subTopics.toCreateExamQuestions()
        val questionsAdapter = CreateExamManualTeacherLessonsQuestionsAdapter(context, isQuestionSelected) { questionId, checked ->
            val question = questionsList.first { it.id == questionId }
            onCheckboxClicked(topic.id, topic.topicName, questionId, checked, question.q_type, question.q_level)
        }
        holder.questionsRv.adapter = questionsAdapter
        questionsAdapter.updateData(questionsList)
    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(newStatesList: List<Topics>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position
}
