/*
 * Shows one expandable row per topic and nests a subtopic adapter in each row for picking DPP
 * questions. updateData stores the topic list together with three question-bank lists and a
 * syllabus-structure type, then redraws. Each bind passes those lists, plus the topic's subtopic
 * ids and names, into a fresh SubtopicsWiseAdapterCreateDPPTwo. Selections come back through that
 * adapter's callback, gain the topic id and name, and leave through onCheckboxClicked; no row
 * appears until updateData has run.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.api_services.common_data_classes.TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.utils.Utils

class TopicsSubtopicsWiseAdapterCreateDPPTwo(private val context: Context, private val lessonName: String,
                                              private val onCheckboxClicked: (String, String, String, Boolean, String, String) -> Unit) :
    RecyclerView.Adapter<TopicsSubtopicsWiseAdapterCreateDPPTwo.StateViewHolder>() {

    /**
     * Topics shown as rows; empty until updateData, so getItemCount is 0 before that.
     */
    private var statesList: List<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = emptyList()
    /**
     * The rows never display this type or the three lists below; each bind hands them unchanged to
     * the nested adapter.
     */
    private var sylStrucType = ""
    private var qListSec : List<ResponseQuestionBankSectionItem> = ArrayList()
    private var qListIns : List<ResponseQuestionBankInstituteItem> = ArrayList()
    private var qList : List<ResponseQuestionBankItem> =  emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicsSubtopicsWiseAdapterCreateDPPTwo.StateViewHolder {
        val binding = ComponentAddAssignmentLessonsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicsSubtopicsWiseAdapterCreateDPPTwo.StateViewHolder, position: Int) {
        val state = statesList[position]
        //assigning data
        holder.lessonNameTv.text = state.topicName
        holder.labelTv.text = "Topic"

        //on topic click
        holder.expandFL.setOnClickListener {
            // A click flips the inner section between GONE and VISIBLE and swaps the arrow to
            // match; the layout sets the starting state and binding never resets it.
            if (holder.expandedLL.visibility == View.GONE){
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            }else{
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }
        //returning subtopic adapter
        val subtopicsWiseAdapterCreateDPPTwo: SubtopicsWiseAdapterCreateDPPTwo =
            SubtopicsWiseAdapterCreateDPPTwo(context,callback = { questionId, shouldAdd,qType,qLevel ->
                onCheckboxClicked(
                    state.id.toString(),
                    state.topicName,
                    questionId,
                    shouldAdd,
                    qType,qLevel
                )
            } )

        // Every bind builds a new nested adapter whose callback prepends this topic's id and name,
        // so ("q12", true, "MCQ", "Easy") from a subtopic of topic 7 "Algebra" reaches
        // onCheckboxClicked as ("7", "Algebra", "q12", true, "MCQ", "Easy").
        holder.questionsRv.adapter = subtopicsWiseAdapterCreateDPPTwo

        // Parallel lists matched by index: subtopics with ids 3 and 5 named A and B give ids ["3",
        // "5"] and names ["A", "B"].
        val subtopicIdList = mutableListOf<String>()
        val subtopicNameList = mutableListOf<String>()
        Utils.log("dsfdsff:11134", ":${state.subTopics}")
        // With null subTopics the nested adapter is still attached but gets no updateData call on
        // this bind.
        if (state.subTopics != null) {
            for (i in state.subTopics.indices) {
                subtopicIdList.add(state.subTopics[i].id.toString())
                subtopicNameList.add(state.subTopics[i].subTopicName)
            }
            subtopicsWiseAdapterCreateDPPTwo.updateData(
                subtopicIdList,
                subtopicNameList,
                state.subTopics,
                qList,
                qListIns,
                qListSec,
                sylStrucType
            )
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is reused only for that position and an
     * expanded section stays with its topic.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // Method to update data in the adapter
    fun updateData(newStatesList: List<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>,mQList: List<ResponseQuestionBankItem>, mQlistIns : List<ResponseQuestionBankInstituteItem>,mQlistSec: List<ResponseQuestionBankSectionItem>,mSylStrucType:String){
        // All lists are stored before statesList and the full refresh, so every rebind hands the
        // nested adapters the new data.
        qList = mQList
        qListIns = mQlistIns
        qListSec = mQlistSec
        sylStrucType = mSylStrucType
        statesList = newStatesList
        notifyDataSetChanged() // Refresh the RecyclerView after updating data
    }

    fun getSelectedQuestions() {

    }

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val expandFL: FrameLayout = binding.expandFL
        val expandedLL: LinearLayout = binding.expandedLL
        val expandFLIV: ImageView = binding.expandFLIV
        val lessonNameTv: TextView = binding.lessonNameTv
        val questionsRv: RecyclerView = binding.questionsRv
        val topicsRv: RecyclerView = binding.topicsRv
        val labelTv: TextView = binding.labelTv

    }

}
