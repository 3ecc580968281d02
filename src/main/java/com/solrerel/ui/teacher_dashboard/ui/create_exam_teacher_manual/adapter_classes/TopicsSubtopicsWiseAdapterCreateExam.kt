/*
 * Shows one expandable row per topic and nests a SubtopicsWiseAdapterCreateExam inside each row's
 * questionsRv to list that topic's subtopics. Data goes in through updateData, and each bind hands
 * the topic's distinct subtopic ids and names to the nested adapter. The isQuestionSelected lookup
 * passes straight through to the nested adapter. Checkbox events coming back up are wrapped so the
 * caller's onCheckboxClicked also gets the topic id and name.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics

class TopicsSubtopicsWiseAdapterCreateExam(
    private val context: Context,
    private val lessonName: String,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (topicId: String, topicName: String, questionId: String, isChecked: Boolean, questionType: String, questionLevel: String) -> Unit
) : RecyclerView.Adapter<TopicsSubtopicsWiseAdapterCreateExam.StateViewHolder>() {
    /**
     * Replaced as a whole by updateData; while empty, getItemCount is 0 and nothing binds.
     */
    private var statesList: List<Topics> = emptyList()

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val expandFL = binding.expandFL
        val expandedLL = binding.expandedLL
        val expandFLIV = binding.expandFLIV
        val lessonNameTv = binding.lessonNameTv
        val questionsRv = binding.questionsRv
        val topicsRv = binding.topicsRv
        val labelTv = binding.labelTv
    }

    override fun getItemCount() = statesList.size

    /**
     * Keeps the caller's list reference and redraws every row, with no diffing.
     */
    fun updateData(newStatesList: List<Topics>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Because each position is its own view type, a holder is reused only for the row at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StateViewHolder(ComponentAddAssignmentLessonsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val topics = statesList[position]
        holder.lessonNameTv.text = topics.topicName
        holder.labelTv.text = "Topic"
        // The toggle reads expandedLL's current visibility, so the arrow drawable always flips
        // together with the panel.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // A new nested adapter is built on each bind, and this lambda captures the topic from this
        // bind.
        val subtopicsQuestionsWiseAdapter = SubtopicsWiseAdapterCreateExam(context, isQuestionSelected) { questionId, isChecked, questionType, quesLevel ->
            onCheckboxClicked(topics.id, topics.topicName, questionId, isChecked, questionType, quesLevel)
        }
        holder.questionsRv.adapter = subtopicsQuestionsWiseAdapter

        val subtopicName = ArrayList<String>()
        val subtopicId = ArrayList<String>()
        // Collect each subtopic only once, keyed by its id
        for (j in 0 until topics.subTopics.size) {
            // Worked example: ids [a, b, a] with names [x, y, z] give ids [a, b] and names [x, y],
            // so the first name seen for an id wins and both lists stay index-aligned.
            if (!subtopicId.contains(topics.subTopics[j].subtopicId)) {
                subtopicId.add(topics.subTopics[j].subtopicId)
                subtopicName.add(topics.subTopics[j].subTopicName)
            }
        }
        // The full subTopics list is still passed, duplicates included, along with the
        // deduplicated id and name lists.
        subtopicsQuestionsWiseAdapter.updateData(subtopicId, subtopicName, topics.subTopics)
    }

    fun getSelectedQuestions() {
    }
}
