/*
 * Shows a lesson's topics, each row carrying a numbered topic title and a nested list of that
 * topic's subtopics, driven by StudyMaterialContentBookSubtopicAdapters. Tapping the row or its
 * see label opens the same three-way dialog as the subtopic rows. Here, though, choice 1 renders
 * one page per subtopic and shows them together under the topic name. Every action reaches the
 * single onClick callback as an action key, the topic id, and either a subtopic id or an empty
 * string, so the owner can tell a topic-level request from a subtopic-level one. updateData
 * supplies the topics and the lesson name together.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book_topic_and_subtopic_page.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Topics
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager

/**
 * onClick's arguments are the action key, the topic id and the subtopic id. The subtopic id is
 * empty when the action came from the topic row itself.
 */
class StudyMaterialContentBookTopicAndSubtopicAdapters(private val context: Context, private val onClick: (String, String, String) -> Unit) : RecyclerView.Adapter<StudyMaterialContentBookTopicAndSubtopicAdapters.StateViewHolder>() {
    private var statesList: List<Topics> = ArrayList()
    /**
     * Set only through updateData, together with the topic list.
     */
    private var lessonName = ""
    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        holder.binding.apply {
            try {
                // Numbering is one-based: the item at position 2 with topicName Algebra shows as
                // "3. Topic: Algebra".
                topicTv.text = "${position+1}. Topic: ${state.topicName}"

                subTopicsRv.apply {
                    // A new child adapter is built on every bind, so the nested list always
                    // matches the topic being bound. Its two-argument callback is widened with
                    // this topic's id before reaching onClick.
                    val adapters = StudyMaterialContentBookSubtopicAdapters(this@StudyMaterialContentBookTopicAndSubtopicAdapters.context)
                    {show,id->
                        onClick(show, state.id,id)
                    }
                    adapter = adapters
                    adapters.updateData(state.subTopics)
                }

                llView.setOnClickListener {
                    // 1: show the content of all subtopics, 2: show videos, 3: show the question bank
                    ModuleAlertDialog.showContentBookAllInfosAndQBank(context) {
                        when (it) {
                            1 -> {
                                val htmlDataList = ArrayList<String>()
                                val subTopics = state.subTopics
                                // One page is built per subtopic, in list order, so three
                                // subtopics give a list of three pages. Each page header names its
                                // subtopic, not the topic.
                                for (index in 0 until subTopics.size) {
                                    val data = "${subTopics.get(index).data}"
                                    // The grade name is looked up from the session once per
                                    // subtopic, at tap time. As in the subtopic adapter,
                                    // trimIndent removes only the blank first and last lines.
                                    val html = """
<div style="display: flex; justify-content: space-between;">
      <span><span style="color: red;" >Class: </span> ${SessionManager.getSelectedProfileTeacher(context).instituteGradeMasterDetails.gradeName}</span>
      <span>
        <span style="color: red;" >Sub topic: </span> 
${subTopics.get(index).subTopicName}      </span>
    </div><hr/>
""".trimIndent()
                                    htmlDataList.add(html + data)
                                }
                                // With no subtopics the list stays empty and no dialog appears, so
                                // choice 1 does nothing for such a topic.
                                if (htmlDataList.size != 0) {
                                    // The topic name, rather than a subtopic name, titles the
                                    // dialog that holds all the pages.
                                    ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                        this@StudyMaterialContentBookTopicAndSubtopicAdapters.context,
                                        htmlDataList,
                                        state.topicName
                                    )
                                }
                            }

                            2 -> {
                                // The empty third argument marks a topic-wide request, unlike the
                                // subtopic id sent from the nested list.
                                onClick("showVideo", state.id,"")
                            }

                            3 -> {

                                onClick("showQBank", state.id,"")
                            }
                        }
                    }
                }


                // Mirrors the row listener: both open the same dialog with identical results, so
                // edits must be made in both places.
                seeTv.setOnClickListener {
                    ModuleAlertDialog.showContentBookAllInfosAndQBank(context) {
                        when (it) {
                            1 -> {
                                val htmlDataList = ArrayList<String>()
                                val subTopics = state.subTopics
                                for (index in 0 until subTopics.size) {
                                    val data = "${subTopics.get(index).data}"
                                    val html = """
<div style="display: flex; justify-content: space-between;">
      <span><span style="color: red;" >Class: </span> ${SessionManager.getSelectedProfileTeacher(context).instituteGradeMasterDetails.gradeName}</span>
      <span>
        <span style="color: red;" >Sub topic: </span> 
${subTopics.get(index).subTopicName}      </span>
    </div><hr/>
""".trimIndent()
                                    htmlDataList.add(html + data)
                                }
                                if (htmlDataList.size != 0) {
                                    ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                        this@StudyMaterialContentBookTopicAndSubtopicAdapters.context,
                                        htmlDataList,
                                        state.topicName
                                    )
                                }
                            }

                            2 -> {
                                onClick("showVideo", state.id,"")
                            }

                            3 -> {

                                onClick("showQBank", state.id,"")
                            }
                        }
                    }
                }

            } catch (e: java.lang.Exception) {
                // Failures while binding are only logged, which leaves the row partly bound rather
                // than stopping the list.
                e.printStackTrace()
            }
        }

    }

    override fun getItemCount() = statesList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(lessonNameStr: String, newStatesList: List<Topics>) {
        // The caller's list is kept by reference, unlike the copy in the subtopic adapter. Later
        // changes to it are read on the next bind but are not announced to RecyclerView.
        statesList = newStatesList
        lessonName = lessonNameStr
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    /**
     * As in the subtopic adapter, the id is the position, so it is not tied to the topic itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Gives every position a distinct view type, so holders, and the nested lists inside them, are
     * only pooled for their own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(updatedState: SubTopic) {
    }

}
