/*
 * Shows one expandable row per topic and, inside each row, a nested SubtopicsWiseAdapter built
 * from that topic's subtopic entries. updateData swaps in a new topic list and rebinds every row.
 * On each bind, the row gets its title and an expand/collapse click handler. It also gets a fresh
 * nested adapter, which receives the topic's distinct subtopic ids and names along with the raw
 * entries. Checkbox events from the nested adapter come back here and go to onCheckboxClicked with
 * this topic's id and name added, while isQuestionSelected is passed down unchanged.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics

/**
 * onCheckboxClicked receives, in order, the topic id, the topic name, the question id and the new
 * checked state.
 */
class TopicsSubtopicsWiseAdapter(
    private val context: Context,
    private val lessonName: String,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (String, String, String, Boolean) -> Unit
) : RecyclerView.Adapter<TopicsSubtopicsWiseAdapter.StateViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateData is called.
     */
    private var statesList: List<Topics> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAddAssignmentLessonsItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        holder.lessonNameTv.text = item.topicName
        holder.labelTv.text = "Topic"

        // The toggle reads visibility at click time, so the expanded state lives only in the views
        // and is not reset on rebind.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // A new nested adapter is created on every bind, and its lambda captures this bind's item,
        // so events report the topic currently shown in the row.
        val adapter = SubtopicsWiseAdapter(context, isQuestionSelected) { questionId, isSelected ->
            onCheckboxClicked(item.id, item.topicName, questionId, isSelected)
        }
        holder.questionsRv.adapter = adapter


        val subTopicIdList: MutableList<String> = mutableListOf()
        val subTopicNameList: MutableList<String> = mutableListOf()

        // Collect each distinct subtopic once, keeping ids and names aligned
        for (i in item.subTopics.indices) {

            // contains is a linear scan; for example, ids [a, b, a] give [a, b], and the name kept
            // for a is the one from the first entry.
            if(!subTopicIdList.contains(item.subTopics[i].subtopicId)) {
                subTopicIdList.add(item.subTopics[i].subtopicId)
                subTopicNameList.add(item.subTopics[i].subTopicName)
            }

        }
        // The full subTopics list, duplicates included, is passed with the two aligned distinct
        // lists.
        adapter.updateData(subTopicIdList,subTopicNameList,item.subTopics)

    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(newStatesList: List<Topics>) {
        statesList = newStatesList
        // Every row is rebound, which also rebuilds every nested adapter.
        notifyDataSetChanged()
    }

    inner class StateViewHolder(
        val binding: ComponentAddAssignmentLessonsItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val expandFL = binding.expandFL
        val expandedLL = binding.expandedLL
        val expandFLIV = binding.expandFLIV
        val lessonNameTv = binding.lessonNameTv
        val questionsRv = binding.questionsRv
        val topicsRv = binding.topicsRv
        val labelTv = binding.labelTv
    }

    fun getSelectedQuestions() {
    }

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Using the position as the view type makes each row its own type, so RecyclerView reuses a
     * holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
}
