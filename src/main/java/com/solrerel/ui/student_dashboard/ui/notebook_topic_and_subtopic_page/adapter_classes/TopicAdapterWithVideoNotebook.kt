/*
 * Shows a list of topics, each row with a numbered title, a create-DSS action, a nested subtopic
 * list and a "see" action that opens a choice dialog. The parent fills the list through updateData
 * and can call showCreateDss to reveal the DSS controls, and both calls rebind every row. Every
 * user action ends in the one four-string onClick callback: an action kind, an id, a qualifier and
 * a display name. Subtopic events pass through a per-row wrapper before they reach onClick.
 */
package com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class TopicAdapterWithVideoNotebook(
    private val context: Context,
    private val onClick: (String, String, String, String) -> Unit
) : RecyclerView.Adapter<TopicAdapterWithVideoNotebook.StateViewHolder>() {

    /**
     * updateData replaces this with the caller's own list reference rather than a copy.
     */
    private var statesList: MutableList<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> =
        mutableListOf()

    private
    var lessonName = ""
    /**
     * Once showCreateDss sets this to true, nothing here sets it back.
     */
    private var createDssStatus: Boolean = false

    inner class StateViewHolder(val binding: ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicAdapterWithVideoNotebook.StateViewHolder {
        val binding =
            ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return StateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun onBindViewHolder(holder: TopicAdapterWithVideoNotebook.StateViewHolder, position: Int) {
        val state = statesList[position]

        try {
            with(holder.binding) {

                // For example, position 0 with topicName "Algebra" shows "1. Topic: Algebra".
                topicTv.text = "${position + 1}. Topic: ${state.topicName}"

                if (createDssStatus) {
                    createDssTv.visibility = View.VISIBLE
                } else {
                    createDssTv.visibility = View.GONE
                }

                // Topic-level DSS sends the topic id with an empty third string.
                createDssTv.setOnClickListener {
                    onClick("createDssTopic", "${state.id}", "", state.topicName)
                }

                // Subtopic DSS requests are re-keyed to the topic id, passing the subtopic id along
                val onCallBackFunction: (String, String, String, String) -> Unit =
                    { text, subText1, subText2, subText3 ->
                        if (text == "createDssSubtopic") {
                            // For example, subtopic "7" named "Roots" under topic 3 "Algebra"
                            // yields ("createDssSubtopic", "3", "7", "Algebra - Roots").
                            onClick(
                                "createDssSubtopic",
                                "${state.id}",
                                subText1,
                                "${state.topicName} - $subText3"
                            )
                        } else {
                            onClick(text, subText1, subText2, subText3)
                        }
                    }

                // A new nested adapter is built on each bind, so its callback captures this row's
                // topic.
                val subTopicAdapter = SubtopicAdapterWithVideoNotebook(context
                ) { topicIdOrSubtopicIdType, id, synopsisUrl, subtopicName ->
                    onCallBackFunction(topicIdOrSubtopicIdType, id, synopsisUrl, subtopicName)
                }

                subTopicsRv.adapter = subTopicAdapter

                // With null subtopics the nested adapter gets no data and is never told to show
                // DSS.
                if (state.subTopics != null) {
                    subTopicAdapter.updateData(lessonName, state.topicName, state.subTopics.toMutableList())
                    if (createDssStatus) {
                        subTopicAdapter.showCreateDss()
                    }
                }

                seeTv.setOnClickListener {
                    // Choices 1, 2 and 3 send the "topicId" kind with "pdf", "video" or "QB" as
                    // the third string, and any other value sends nothing.
                    ModuleAlertDialog.showContentBookAllInfosAndQBank(context) { value ->
                        when (value) {
                            1 -> {
                                onClick("topicId", "${state.id}", "pdf", state.topicName)
                            }

                            2 -> {
                                onClick("topicId", "${state.id}", "video", state.topicName)
                            }

                            3 -> {
                                onClick("topicId", "${state.id}", "QB", state.topicName)
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Errors while binding are printed and swallowed, so a row can be left partly bound.
            e.printStackTrace()
        }

    }

    fun updateData(
        lessonNameStr: String,
        newStatesList: MutableList<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>
    ) {
        statesList = newStatesList
        lessonName = lessonNameStr
        // lessonName only reaches the subtopic adapters when their rows are bound, which this full
        // refresh triggers.
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }

    /**
     * Rebinding every row also forwards the DSS flag to each row's subtopic adapter.
     */
    fun showCreateDss() {
        createDssStatus = true
        notifyDataSetChanged()
    }

}
