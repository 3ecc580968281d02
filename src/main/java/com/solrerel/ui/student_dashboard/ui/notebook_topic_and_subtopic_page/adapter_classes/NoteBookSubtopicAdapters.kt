/*
 * Shows the subtopics of one topic as rows. Tapping a row opens a chooser dialog. Choice 1 shows
 * the subtopic's HTML content, with a class and subtopic header, in a web view dialog. Choices 2
 * and 3 pass a page key and the subtopic id to onClick. Rows come only from updateData, which
 * replaces the whole list and redraws every row.
 */
package com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopics
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager

/**
 * onClick receives a page key ("showVideo" or "showQBank") and the subtopic id; context is kept
 * for opening dialogs and for reading the student's grade name from SessionManager.
 */
class NoteBookSubtopicAdapters(private val context: Context, val onClick: (String,String) -> Unit) : RecyclerView.Adapter<NoteBookSubtopicAdapters.StateViewHolder>() {
    /**
     * Never edited in place; updateData swaps in a fresh list.
     */
    private var statesList = mutableListOf<SubTopics>()

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // The item is read outside the try, so an index error here is not caught by the handler
        // below.
        val state = statesList[position]
        try {
            holder.binding.subTopicTv.text = state.subTopicName

            // The listener is set again on every bind, so a recycled holder acts on the item it
            // now shows.
            holder.binding.subtopicLL.setOnClickListener {
                // pos is the dialog choice: 1 is content, 2 is video, 3 is question bank; any
                // other value does nothing.
                ModuleAlertDialog.showContentBookAllInfosAndQBank(context) { pos ->
                    when (pos) {
                        1 -> {
                            val contentInfoList = mutableListOf<String>()
                            // The template always yields a String, so a null data value becomes
                            // the text null.
                            val htmlData = "${state.data}"
                            // The grade name is read when the row is tapped, so it follows the
                            // current session; the header sits above an hr line and the subtopic
                            // body.
                            val htmlDataBinding =
                                "<div style=\"display: flex; justify-content: space-between;\">\n      <span><span style=\"color: red;\" >Class: </span> ${SessionManager.getStudentGradeName(context)}</span>\n      <span>\n        <span style=\"color: red;\" >Sub topic: </span> \n${state.subTopicName}      </span>\n    </div><hr/>"
                            // The list holds exactly one page, so the scrolling dialog shows this
                            // single subtopic, titled with its name.
                            contentInfoList.add(htmlDataBinding + htmlData)

                            if (contentInfoList.size != 0) {
                                ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                    context,
                                    contentInfoList,
                                    state.subTopicName
                                )
                            }
                        }

                        2 -> {
                            // Only the subtopic id is sent; the enclosing topic adapter adds the
                            // topic id before passing the call on.
                            onClick("showVideo",state.id)
                        }

                        3 -> {
                            onClick("showQBank",state.id)

                        }

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            // Binding errors are only printed, and the row keeps whatever was bound before the
            // failure.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(newStatesList: List<SubTopics>) {
        // toMutableList makes a new list, so later changes to the caller's list are not seen until
        // the next updateData.
        statesList = newStatesList.toMutableList()
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        // The id is the row position, so an item's id changes when the list order changes.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
