/*
 * Shows one row per lesson, and each row can expand to show that lesson's topics in its own nested
 * list. updateData stores the lessons together with two question-bank lists and a
 * syllabus-structure string, then redraws every row. Each bind builds a new
 * TopicsSubtopicsWiseAdapterCreateDPPTwoComp for the row and passes it the lesson name and those
 * stored lists. Checkbox events from the nested list go up unchanged through onCheckboxClicked. No
 * rows appear until updateData has been called.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsTopicsItemViewBinding

class LessonsTopicsSubtopicsWiseAdapterCreateDppTwoComp(
    private val context: Context,
    private val onCheckboxClicked: (
        String,
        String,
        String,
        Boolean,
        String,
        String
    ) -> Unit
) : RecyclerView.Adapter<LessonsTopicsSubtopicsWiseAdapterCreateDppTwoComp.StateViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until updateData supplies lessons.
     */
    private var statesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> =
        listOf()

    private var sylStrucType =""
    /**
     * Neither question list is read by this adapter; both are handed as they are to every nested
     * topics adapter.
     */
    private var qListIns: List<InstituteGetCompetitiveQuestionBankResponseItem> =
        ArrayList()
    private var qList: List<AdminGetCompetitiveQuestionBankResponseItem> =
        listOf()

    inner class StateViewHolder(val binding:ComponentAddAssignmentLessonsTopicsItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val expandFL = binding.expandFL
        val expandedLL = binding.expandedLL
        val expandFLIV = binding.expandFLIV
        val lessonNameTv = binding.lessonNameTv
        val topicsRv = binding.topicsRv
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAddAssignmentLessonsTopicsItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val studentDetail = statesList[position]

        holder.lessonNameTv.text = studentDetail.lesson.lessonName

        // The click reads the panel's current visibility to decide the direction, so the arrow
        // icon and the panel stay in step with each other.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == GONE) {
                holder.expandedLL.visibility = VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // A fresh nested adapter is made on every bind, so the nested list always reflects the
        // lists stored at the time of the bind. The lambda forwards the six values in the same
        // order they arrive.
        val topicsSubtopicsSAdapterCreateDPPTwoComp = TopicsSubtopicsWiseAdapterCreateDPPTwoComp(context,studentDetail.lesson.lessonName,{ topicId,topicName, questionId, isChecked, qType, qLevel ->
            onCheckboxClicked(topicId,topicName, questionId, isChecked, qType,qLevel)
        })
        holder.topicsRv.adapter = topicsSubtopicsSAdapterCreateDPPTwoComp

        // When a lesson has no topics, the nested adapter is attached but never given data, so the
        // expanded panel shows an empty list.
        if (studentDetail.topics != null) {
            topicsSubtopicsSAdapterCreateDPPTwoComp.updateData(studentDetail.topics.toMutableList(),qList,qListIns,sylStrucType)
        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * All four fields are replaced before notifyDataSetChanged. This matters because each rebind
     * reads qList, qListIns and sylStrucType when it builds the nested adapters.
     */
    fun updateData(newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>,mQList:List<AdminGetCompetitiveQuestionBankResponseItem>,mQlistIns:List<InstituteGetCompetitiveQuestionBankResponseItem>,mSylStrucType:String) {
        statesList = newStatesList
        qList = mQList
        qListIns = mQlistIns
        sylStrucType = mSylStrucType
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position becomes its own view type, so a holder is only rebound at the position it was
     * created for. For example, a holder made for position 3 is never reused at position 4.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun getSelectedQuestions() {
    }
}
