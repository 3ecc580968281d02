/*
 * Shows a list of subtopics, one row each with the subtopic name, where tapping the row or its see
 * label opens a three-way choice dialog. Choice 1 builds an HTML page from a header and the
 * subtopic's own data, then shows it in a web view dialog. Choices 2 and 3 pass an action string
 * and the subtopic id to the onClick callback given at construction. The list is replaced whole
 * through updateData; rows only appear after that call, because the list starts empty.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book_topic_and_subtopic_page.adapters

import android.annotation.SuppressLint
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
 * onClick receives an action key, either showVideo or showQBank, and the id of the tapped
 * subtopic. The context is used for the dialogs and for the session lookup of the grade name.
 */
class StudyMaterialContentBookSubtopicAdapters(private val context: Context, private val onClick: (String, String) -> Unit) : RecyclerView.Adapter<StudyMaterialContentBookSubtopicAdapters.StateViewHolder>() {
    /**
     * Starts empty, so getItemCount is zero until updateData is called.
     */
    private var statesList: List<SubTopics> = ArrayList()
    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index is within
        // statesList.
        val state = statesList[position]
        holder.binding.apply {
            // Only exceptions raised while setting the text and attaching listeners are caught
            // here. The listener bodies run later on tap, outside this block.
            try {
                subTopicTv.text = state.subTopicName
                subtopicLL.setOnClickListener {
                    // 1: show the content, 2: show videos, 3: show the question bank
                    ModuleAlertDialog.showContentBookAllInfosAndQBank(context) {
                        when (it) {
                            1 -> {
                                val htmlDataList = ArrayList<String>()
                                // A string template turns the value into text, so a null data
                                // field would appear as the word null in the page.
                                val data = "${state.data}"
                                // The grade name is read from the session at tap time, not at bind
                                // time, so it reflects the teacher profile selected when the
                                // dialog opens. The subtopic line starts at column zero, so
                                // trimIndent strips no indentation and only drops the blank first
                                // and last lines.
                                val html = """
<div style="display: flex; justify-content: space-between;">
      <span><span style="color: red;" >Class: </span> ${SessionManager.getSelectedProfileTeacher(context).instituteGradeMasterDetails.gradeName}</span>
      <span>
        <span style="color: red;" >Sub topic: </span> 
${state.subTopicName}      </span>
    </div><hr/>
""".trimIndent()
                                // The header and the body are joined into a single page, so the
                                // list handed to the web view dialog holds exactly one entry.
                                htmlDataList.add(html + data)
                                if (htmlDataList.size != 0) {
                                    ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                        this@StudyMaterialContentBookSubtopicAdapters.context,
                                        htmlDataList,
                                        state.subTopicName
                                    )
                                }
                            }

                            2 -> {
                                onClick("showVideo", state.id)
                            }

                            3 -> {

                                onClick("showQBank", state.id)
                            }
                        }
                    }
                }


                // The see label repeats the row's behaviour: both open the same dialog and give
                // the same results, so a change to one needs the same change in the other.
                seeTv.setOnClickListener {
                    ModuleAlertDialog.showContentBookAllInfosAndQBank(context) {
                        when (it) {
                            1 -> {
                                val htmlDataList = ArrayList<String>()
                                val data = "${state.data}"
                                val html = """
<div style="display: flex; justify-content: space-between;">
      <span><span style="color: red;" >Class: </span> ${SessionManager.getSelectedProfileTeacher(context).instituteGradeMasterDetails.gradeName}</span>
      <span>
        <span style="color: red;" >Sub topic: </span> 
${state.subTopicName}      </span>
    </div><hr/>
""".trimIndent()
                                htmlDataList.add(html + data)
                                if (htmlDataList.size != 0) {
                                    ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                        this@StudyMaterialContentBookSubtopicAdapters.context,
                                        htmlDataList,
                                        state.subTopicName
                                    )
                                }
                            }

                            2 -> {
                                onClick("showVideo", state.id)
                            }

                            3 -> {

                                onClick("showQBank", state.id)
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun getItemCount() = statesList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<SubTopics>) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter without another updateData.
        statesList = newStatesList.toMutableList()
        // The whole list is redrawn, since no per-item changes are computed.
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    /**
     * The id equals the position, so an item's id changes if the item moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position reports its own view type, so a holder is only pooled for its own position.
     * onCreateViewHolder ignores viewType and inflates the same layout for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(updatedState: SubTopic) {
    }

}
