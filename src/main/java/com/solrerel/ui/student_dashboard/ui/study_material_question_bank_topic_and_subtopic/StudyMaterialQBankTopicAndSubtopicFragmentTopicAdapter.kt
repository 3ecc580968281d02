/*
 * Lists the topics of a lesson, each row showing a numbered title, its own nested list of
 * subtopics and two tap targets that open a choice dialog. updateData stores the topic list and
 * lesson name and redraws. Every bind then builds a fresh subtopic adapter for that row and feeds
 * it the topic's subtopics. Choices made on a topic row and on any nested subtopic row reach the
 * same onClick, told apart by the first argument, "topicId" or "subtopicId".
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_topic_and_subtopic

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class StudyMaterialQBankTopicAndSubtopicFragmentTopicAdapter(
    private val context: Context,
    private val onClick: (String, String, String, String) -> Unit
) :
    RecyclerView.Adapter<StudyMaterialQBankTopicAndSubtopicFragmentTopicAdapter.StateViewHolder>() {
    private var statesList = mutableListOf<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>()
    private var lessonName = ""

    inner class StateViewHolder(val binding: ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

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
        // This read is outside the try, so an out-of-range position throws here instead of being
        // printed.
        val item = statesList[position]
        val binding = holder.binding

        try {
            // The number shown is one-based: position 0 with topic "Algebra" reads "1. Topic:
            // Algebra".
            binding.topicTv.text = "${position + 1}. Topic: ${item.topicName}"
            val adapter = context.let {
                // A new nested adapter is made on every bind, and its callback passes all four
                // values straight through to this adapter's onClick.
                StudyMaterialQBankTopicAndSubtopicFragmentSubtopicAdapter(it){ topicIdOrSubtopicIdType, id, contentType, name -> onClick(topicIdOrSubtopicIdType, id, contentType, name)}
            }
            binding.subTopicsRv.adapter = adapter
            // When subTopics is null no data is passed, so the new nested adapter keeps its empty
            // list and the row shows no subtopics; toMutableList makes a new list, so the nested
            // adapter never holds the topic's own list.
            item.subTopics?.toMutableList()?.let { adapter.updateData(lessonName,item.topicName, it) }
            // Dialog option 1 opens the PDF, option 2 the question bank
            binding.llView.setOnClickListener {
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) { view ->
                    when (view) {
                        1 -> {
                            // Only answers 1 and 2 trigger a call; for a topic with id 7, answer 1
                            // gives onClick("topicId", "7", "pdf", name).
                            onClick("topicId",item.id.toString(),"pdf",item.topicName)
                        }

                        2 -> {
                            onClick("topicId",item.id.toString(),"QB",item.topicName)
                        }

                    }
                }
            }
            // Same handler as the row itself, so tapping either target yields identical calls.
            binding.seeTv.setOnClickListener {
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) { view ->
                    when (view) {
                        1 -> {
                            onClick("topicId",item.id.toString(),"pdf",item.topicName)
                        }

                        2 -> {
                            onClick("topicId",item.id.toString(),"QB",item.topicName)
                        }

                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        lessonNameStr: String,
        newStatesList: MutableList<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>
    ) {
        // Keeps the caller's list rather than a copy and redraws every row, which also rebuilds
        // each row's nested adapter.
        this.statesList = newStatesList
        this.lessonName = lessonNameStr
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // One view type per position means a holder is only reused for a row at the same index.
        return position
    }

    fun updateItem(updatedState: SubTopic) {
    }

}
