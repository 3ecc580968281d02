/*
 * Shows one expandable row per syllabus topic from an API response, with a nested
 * SubtopicsWiseAdapterCreateExamTwo in each row. updateData stores the topics together with three
 * question bank lists and a syllabus structure type string. Every bind forwards those unchanged to
 * the nested adapter, along with that topic's subtopic ids and names. Topic and subtopic ids are
 * turned into strings before they reach the nested adapter or the caller's onCheckboxClicked,
 * which also gets the topic name.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.api_services.common_data_classes.TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding

class TopicsSubtopicsWiseAdapterCreateExamTwo(
    private val context: Context,
    private val lessonName: String,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (topicId: String, topicName: String, questionId: String, isChecked: Boolean, questionType: String, questionLevel: String) -> Unit
) : RecyclerView.Adapter<TopicsSubtopicsWiseAdapterCreateExamTwo.StateViewHolder>() {
    /**
     * These five fields are written only together in updateData and start empty.
     */
    private var statesList: List<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = emptyList()
    private var sylStrucType = ""
    private var qListSec: List<ResponseQuestionBankSectionItem> = ArrayList()
    private var qListIns: List<ResponseQuestionBankInstituteItem> = ArrayList()
    private var qList: List<ResponseQuestionBankItem> = emptyList()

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
     * All the fields are assigned before notifyDataSetChanged, so rows bound after the refresh see
     * one consistent set of lists and type.
     */
    fun updateData(newStatesList: List<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>, mQList: List<ResponseQuestionBankItem>, mQlistIns: List<ResponseQuestionBankInstituteItem>, mQlistSec: List<ResponseQuestionBankSectionItem>, mSylStrucType: String) {
        statesList = newStatesList
        qList = mQList
        qListIns = mQlistIns
        qListSec = mQlistSec
        sylStrucType = mSylStrucType
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same row position.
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
        // Expanding or collapsing depends only on expandedLL's visibility at the moment of the
        // click.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // The topic id is converted with toString, so the callback always receives a String id
        // whatever the response type holds.
        val subtopicsQuestionsWiseAdapter = SubtopicsWiseAdapterCreateExamTwo(context, isQuestionSelected) { questionId, isChecked, questionType, quesLevel ->
            onCheckboxClicked(topics.id.toString(), topics.topicName, questionId, isChecked, questionType, quesLevel)
        }
        holder.questionsRv.adapter = subtopicsQuestionsWiseAdapter

        // Unlike the first adapter, nothing is deduplicated here: every subtopic entry adds one id
        // and one name, so index j in both lists refers to subTopics[j].
        val subtopicName = ArrayList<String>()
        val subtopicId = ArrayList<String>()
        if (topics.subTopics != null) {
            for (j in 0 until topics.subTopics.size) {
                subtopicId.add(topics.subTopics[j].id.toString())
                subtopicName.add(topics.subTopics[j].subTopicName)
            }
        }
        // When subTopics is null, updateData is never called on the nested adapter, so questionsRv
        // keeps whatever that adapter shows when it has no data.
        if (topics.subTopics != null) {
            subtopicsQuestionsWiseAdapter.updateData(subtopicId, subtopicName, topics.subTopics, qList, qListIns, qListSec, sylStrucType)
        }
    }

    fun getSelectedQuestions() {
    }
}
