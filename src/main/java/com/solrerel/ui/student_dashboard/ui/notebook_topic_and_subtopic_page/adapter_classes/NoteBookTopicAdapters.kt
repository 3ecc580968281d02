/*
 * Lists the topics of a lesson as numbered rows. Each row contains a nested list of its subtopics,
 * shown by NoteBookSubtopicAdapters. Tapping a topic header opens the same chooser. Choice 1
 * builds one HTML page per subtopic and shows them all in a horizontally scrolling web view titled
 * with the topic name. Choices 2 and 3 call onClick with an empty subtopic id. Subtopic taps come
 * up through the nested adapter with the topic id inserted, so the caller always gets (page key,
 * topic id, subtopic id). updateData stores the topics and lesson name and redraws.
 */
package com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page.adapter_classes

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
 * onClick's three arguments are the page key, topic id and subtopic id; the subtopic id is empty
 * when the whole topic was chosen.
 */
class NoteBookTopicAdapters(private val context: Context, val onClick: (String,String,String) -> Unit) : RecyclerView.Adapter<NoteBookTopicAdapters.StateViewHolder>() {
    /**
     * Holds the caller's list as given; every row reads its topic from here by position.
     */
    private var statesList: List<Topics> = mutableListOf()
    private var lessonName: String = ""

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        try {
            // The number is one-based; position 0 with topicName "Cells" shows "1. Topic: Cells".
            holder.binding.topicTv.text = (position + 1).toString() + ". " + "Topic: " + state.topicName


            // A new nested adapter is built on each bind, and its callback captures this row's
            // topic, so a subtopic tap is sent on with the right topic id.
            val noteBookSubtopicAdapters = NoteBookSubtopicAdapters(context){showPage,id->
                onClick(showPage,state.id,id)
            }
            holder.binding.subTopicsRv.adapter = noteBookSubtopicAdapters

            // Fills the nested list with this topic's subtopics, which also triggers its full
            // redraw.
            noteBookSubtopicAdapters.updateData(state.subTopics)

            holder.binding.llView.setOnClickListener {
                ModuleAlertDialog.showContentBookAllInfosAndQBank(context) { pos ->
                    when (pos) {
                        1 -> {
                            val contentInfoList = mutableListOf<String>()
                            // One page per subtopic in list order, so a topic with three subtopics
                            // gives a dialog of three pages, each with its own header.
                            state.subTopics.forEachIndexed { index, subtopicsTopicsTeacherAssignedSubjectsWiseTabsModel ->
                                val htmlDataBinding =
                                    "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${SessionManager.getStudentGradeName(context)}</span>\n      <span>\n        <span style=\"color: red;\" >Sub topic: </span> \n${subtopicsTopicsTeacherAssignedSubjectsWiseTabsModel.subTopicName}      </span>\n    </div><hr/>"
                                val htmlData = "${subtopicsTopicsTeacherAssignedSubjectsWiseTabsModel.data}"
                                contentInfoList.add(htmlDataBinding + htmlData)
                            }

                            // A topic with no subtopics leaves the list empty, and no dialog
                            // opens.
                            if (contentInfoList.size != 0) {
                                ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                    context,
                                    contentInfoList,
                                    state.topicName
                                )
                            }
                        }
                        2 -> {
                            // The empty third argument tells the caller this request is for the
                            // whole topic, not one subtopic.
                            onClick("showVideo",state.id,"")

                        }
                        3 -> {
                            onClick("showQBank",state.id,"")

                        }

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while binding is only printed, so the row may show partly bound.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(lessonNameStr: String, newStatesList: List<Topics>) {
        // The list is kept by reference, not copied, so the caller's later changes show up on the
        // next redraw.
        statesList = newStatesList
        this.lessonName = lessonNameStr
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
