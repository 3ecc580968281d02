/*
 * Lists a lesson's topics as numbered rows, and each row holds a nested list of its subtopics
 * driven by CompetitiveExamQuestionBankSubtopicsAdapter. Binding a topic builds a fresh child
 * adapter, gives it the topic's subtopic ids and records, and forwards the child's clicks
 * unchanged to this adapter's onClick. As a result, topic and subtopic choices reach one callback,
 * told apart by idType "topicId" or "subtopicId". Tapping the topic row itself opens the same
 * choice dialog. updateData replaces the topic list and redraws all rows.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank_book_topic_and_subtopic.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Topics
import com.solrerel.utils.ModuleAlertDialog

class CompetitiveExamQuestionBankTopicsAdapter(
    private val context: Context,
    private val onClick: (String, String, String, String) -> Unit
) : RecyclerView.Adapter<CompetitiveExamQuestionBankTopicsAdapter.StateViewHolder>() {

    private var statesList: List<Topics> = mutableListOf()
    private var lessonName = ""

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a pooled holder is only reused for the same
        // position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // This read sits outside the try, so a position past the end of statesList throws instead
        // of being caught.
        val parentData = statesList[position]

        val binding = holder.binding

        try {
            // Position 0 with topicName "Algebra" shows "1. Topic: Algebra".
            binding.topicTv.text = "${position + 1}. Topic: ${parentData.topicName}"

            // A new child adapter is built on every bind, so no subtopic state carries over from
            // an earlier bind of this holder.
            val childAdapter =
                CompetitiveExamQuestionBankSubtopicsAdapter(
                    context,
                    onClick = { idType, id, type,title ->
                        onClick(idType, id, type,title)
                    })
            binding.subTopicsRv.adapter = childAdapter
            // Ids are collected in subtopic order into an insertion-ordered set, so duplicates
            // collapse: ids "a","b","a" give two child rows, and the child shows the first record
            // for each id.
            var subtopicsListInfo = mutableSetOf<String>()
            for (j in 0 until parentData.subTopics.size) {
                subtopicsListInfo.add(parentData.subTopics[j].id)
            }
            // Passing both the ids and the records lets the child match each id to its record when
            // it binds.
            childAdapter.updateData(lessonName, parentData.topicName, subtopicsListInfo, parentData.subTopics)

            binding.llView.setOnClickListener {
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(
                    context,
                    callback = { it ->
                        when (it) {
                            1 -> {
                                onClick("topicId", parentData.id, "pdf",parentData.topicName)

                            }
                            2 -> {
                                onClick("topicId", parentData.id, "QB",parentData.topicName)

                            }
                        }
                    }
                )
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
        newStatesList: List<Topics>
    ) {
        // The caller's list is stored without copying, unlike the child adapter, which copies its
        // records.
        statesList = newStatesList
        lessonName = lessonNameStr
        // Redrawing every row also rebuilds every child adapter.
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    inner class StateViewHolder(val binding: ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun deleteItem(id: Int) {
    }
}
