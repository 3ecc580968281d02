package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics

/**
 * One row per topic listing all of its questions. Selections are reported as (topic id, topic
 * name, question id, checked, q_type, q_level).
 */
class TopicsWiseAdapterCreateDPP(
    private val context: Context,
    private val lessonName: String,
    private val onCheckboxClicked: (String, String, String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<TopicsWiseAdapterCreateDPP.StateViewHolder>() {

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
        val item = statesList[position]
        holder.lessonNameTv.text = item.topicName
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

        val questionsAdapter = QuestionsAdapterCreateDPP(context) { questionId, checked, qType, qLevel ->
            onCheckboxClicked(item.id, item.topicName, questionId, checked, qType, qLevel)
        }
        holder.questionsRv.adapter = questionsAdapter

        // Every subTopics entry of the topic is one question row
        val questionsList = item.subTopics.map {
            ResponseAllQuestionsCreateExamPage(it.id, it.id, it.qType, it.qLevel, it.quesion,
                it.optionA, it.optionB, it.optionC, it.optionD, it.answer, it.solution)
        }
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
