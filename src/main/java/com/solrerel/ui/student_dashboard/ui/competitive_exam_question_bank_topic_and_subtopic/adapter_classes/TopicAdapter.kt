/*
 * Lists a lesson's topics, and each topic row holds its own nested list of subtopics. Binding a
 * topic numbers its title, builds a fresh SubtopicAdapter for the row, feeds it the topic's
 * subtopic ids and objects, and forwards that adapter's clicks unchanged to this adapter's
 * onClick. Tapping the topic itself opens a two-option dialog and reports the topic id, the topic
 * name and the chosen type.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding
import com.solrerel.utils.ModuleAlertDialog

class TopicAdapter(
    private val context: Context,
    private val onClick: (from: String, topicId: String, type: String, topicName: String) -> Unit
) : RecyclerView.Adapter<TopicAdapter.StateViewHolder>() {

    /**
     * Holds the topics in display order; the list passed to updateData is kept as it is.
     */
    private var statesList: List<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Topics> =
        mutableListOf()
    /**
     * Passed down to each nested subtopic adapter on bind.
     */
    private var lessonName = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val data = statesList[position]
        val binding = holder.binding
        try {
            // Numbering is one-based: position 0 shows "1. Topic: " followed by the topic name.
            binding.topicTv.text = "${position + 1}. Topic: ${data.topicName}"
            // A new nested adapter is created on every bind, so nothing from a previously bound
            // topic carries into this row's subtopic list.
            val subtopicAdapter = SubtopicAdapter(context) { from, subTopicId, type, subTopicName ->
                onClick(from, subTopicId, type, subTopicName)
            }
            binding.subTopicsRv.adapter = subtopicAdapter

            // Collects the ids in subtopic order into an insertion-ordered set, where repeated ids
            // collapse to one entry; the full subtopic list is passed alongside for lookup.
            val subtopicsIdSet = mutableSetOf<String>()
            for (element in 0..<data.subTopics.size) {
                subtopicsIdSet.add(data.subTopics.get(element).id)
            }
            subtopicAdapter.updateData(lessonName, data.topicName, subtopicsIdSet, data.subTopics)
            binding.llView.setOnClickListener {
                // Topic taps send "topicId" as the origin, with option 1 as "pdf" and option 2 as
                // "QB"; other choices do nothing.
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) { selectedId ->
                    when (selectedId) {
                        1 -> onClick("topicId", data.id, "pdf", data.topicName)
                        2 -> onClick("topicId", data.id, "QB", data.topicName)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(
        lessonNameStr: String,
        newStatesList: List<com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Topics>
    ) {
        statesList = newStatesList
        lessonName = lessonNameStr
        // Rebinds every topic row, which also rebuilds each row's nested adapter.
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(updatedState: com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic) {
    }

    inner class StateViewHolder(val binding: ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
