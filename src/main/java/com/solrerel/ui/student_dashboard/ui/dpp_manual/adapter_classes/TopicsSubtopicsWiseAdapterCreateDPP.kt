/*
 * Shows topics as expandable rows, each with the topic name under a "Topic" label. Every row
 * builds its own nested SubtopicsWiseAdapterCreateDPP for that topic's subtopics. That adapter's
 * checkbox events are forwarded to the outer callback with the topic's id and name added in front.
 * Whether a row is expanded is kept only in its view's visibility, not in the topic data.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics

class TopicsSubtopicsWiseAdapterCreateDPP(
    private val context: Context,
    private val lessonName: String,
    private val onCheckboxClicked:
        (topicId: String, topicName: String, questionId: String, selectedState: Boolean, qType: String, qLevel:String) -> Unit,
) :
    RecyclerView.Adapter<TopicsSubtopicsWiseAdapterCreateDPP.StateViewHolder>() {

    /**
     * Replaced as a whole by updateData, which then rebinds every row.
     */
    private var statesList = listOf<Topics>()

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val expandFL = binding.expandFL
        val expandedLL = binding.expandedLL
        val expandFLIV = binding.expandFLIV
        val lessonNameTv = binding.lessonNameTv
        val questionsRv = binding.questionsRv
        val topicsRv = binding.topicsRv
        val labelTv = binding.labelTv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {

        val binding = ComponentAddAssignmentLessonsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val s = statesList[position]

        holder.lessonNameTv.text = s.topicName
        holder.labelTv.text = "Topic"

        holder.expandFL.setOnClickListener {
            // Tapping toggles the inner layout. When it is expanded the icon is arrow_top, and
            // when it is collapsed the icon is arrow_left.
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // A new nested adapter is made on every bind, so nothing it holds carries over when the
        // row binds again.
        val subtopicsWiseAdapter = SubtopicsWiseAdapterCreateDPP(context) { ques_id: String, selectedState: Boolean, qType: String, qLevel:String ->
            onCheckboxClicked(s.id, s.topicName, ques_id, selectedState, qType, qLevel)
        }

        holder.questionsRv.adapter = subtopicsWiseAdapter

        // Collect each subtopic once, keeping ids and names in the same order
        val uniqueTopics = ArrayList<String>()
        val subTopicNames = ArrayList<String>()

        val subtopicsSize = s.subTopics.size
        for (i in 0 until subtopicsSize) {
            // The first occurrence of each subtopic id decides its name. For example, ids [a, b,
            // a] give [a, b] with the names from positions 0 and 1.
            if (!uniqueTopics.contains(s.subTopics[i].subtopicId)) {
                uniqueTopics.add(s.subTopics[i].subtopicId)
                subTopicNames.add(s.subTopics[i].subTopicName)
            }
        }

        // Both the deduplicated ids and names and the full subTopics list are passed in, so the
        // nested adapter can group every entry under its subtopic.
        subtopicsWiseAdapter.updateData(uniqueTopics,subTopicNames,s.subTopics)

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<Topics>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position has its own view type, so holders are not shared between topic positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun getSelectedQuestions(){

    }
}
