/*
 * Shows expandable topic rows for a competitive DPP, each holding a nested
 * SubtopicsWiseAdapterCreateDPPTwoComp for choosing questions. updateData stores topics, the admin
 * and institute competitive question-bank lists and a syllabus-structure type, then redraws every
 * row. On each bind the row's subtopic ids and names travel with those lists into a newly built
 * nested adapter. That adapter's selections are forwarded to onCheckboxClicked with this topic's
 * id and name added in front; rows appear only after updateData.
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
import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding

class TopicsSubtopicsWiseAdapterCreateDPPTwoComp(private val context: Context, private val lessonName: String,
                                                  private val onCheckboxClicked: (String, String, String, Boolean, String, String) -> Unit) :
    RecyclerView.Adapter<TopicsSubtopicsWiseAdapterCreateDPPTwoComp.StateViewHolder>() {

    /**
     * Rows come from this list, which stays empty, and getItemCount stays 0, until updateData
     * replaces it.
     */
    private var statesList: List<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = emptyList()
    /**
     * Only forwarded: this type and both question lists go untouched to every nested adapter built
     * in onBindViewHolder.
     */
    private var sylStrucType = ""
    private var qListIns : List<InstituteGetCompetitiveQuestionBankResponseItem> = ArrayList()
    private var qList : List<AdminGetCompetitiveQuestionBankResponseItem> =  emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicsSubtopicsWiseAdapterCreateDPPTwoComp.StateViewHolder {
        val binding = ComponentAddAssignmentLessonsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicsSubtopicsWiseAdapterCreateDPPTwoComp.StateViewHolder, position: Int) {
        val state = statesList[position]
        //assigning data
        holder.lessonNameTv.text = state.topicName
        holder.labelTv.text = "Topic"

        //on topic click
        holder.expandFL.setOnClickListener {
            // Toggles the inner section between GONE and VISIBLE with arrow_top or arrow_left to
            // match; rebinding leaves the current state as is.
            if (holder.expandedLL.visibility == View.GONE){
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            }else{
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }
        //returning subtopic adapter
        val subtopicsWiseAdapterCreateDPPTwo: SubtopicsWiseAdapterCreateDPPTwoComp =
            SubtopicsWiseAdapterCreateDPPTwoComp(context,callback = { questionId, shouldAdd,qType,qLevel ->
                onCheckboxClicked(
                    state.id.toString(),
                    state.topicName,
                    questionId,
                    shouldAdd,
                    qType,qLevel
                )
            } )

        // A fresh nested adapter per bind; for topic 7 "Algebra" a reported ("q12", false, "MCQ",
        // "Hard") becomes onCheckboxClicked("7", "Algebra", "q12", false, "MCQ", "Hard").
        holder.questionsRv.adapter = subtopicsWiseAdapterCreateDPPTwo

        // Index i of both lists describes the same subtopic, for example ids ["3", "5"] beside
        // names ["A", "B"].
        val subtopicIdList = mutableListOf<String>()
        val subtopicNameList = mutableListOf<String>()
        // Null subTopics skips the nested updateData call, though the nested adapter stays
        // attached.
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
     * A view type per position means holders are pooled per position, keeping each row's expand
     * state tied to its own topic.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // Method to update data in the adapter
    fun updateData(newStatesList: List<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>,mQList: List<AdminGetCompetitiveQuestionBankResponseItem>,
                   mQlistIns : List<InstituteGetCompetitiveQuestionBankResponseItem>,mSylStrucType:String){
        // Both lists and the type are set before statesList and notifyDataSetChanged, so rebinds
        // see the new question data.
        qList = mQList
        qListIns = mQlistIns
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
