/*
 * Shows lessons as collapsible rows for the competitive question banks, each holding a nested
 * TopicsWiseAdapterCreateDPPTwoComp list of its topics. updateData stores the lessons, the admin
 * and institute competitive question lists and the syllabus structure type, then redraws every
 * row. Each bind passes those lists to a new nested adapter. Checkbox events from any nested list
 * reach the onCheckboxClicked callback given here unchanged, and rows stay empty until updateData
 * is called.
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
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsTopicsItemViewBinding

class LessonsTopicsWiseAdapterCreateDPPTwoComp(
    private val context: Context,
    private val onCheckboxClicked: ( topicsid:String, topicsname:String, questionId:String , checked: Boolean, type:String, level:String) -> Unit
) : RecyclerView.Adapter<LessonsTopicsWiseAdapterCreateDPPTwoComp.StateViewHolder>() {

    private var statesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = listOf()
    private var sylStrucType: String = ""

    /**
     * Admin and institute competitive question lists, held by reference and passed to each nested
     * topic adapter on bind; no section-level list is kept here.
     */
    private var qListIns: MutableList<InstituteGetCompetitiveQuestionBankResponseItem> = mutableListOf()
    private var qList: List<AdminGetCompetitiveQuestionBankResponseItem> = listOf()

    // ViewHolder for a lesson item layout
    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsTopicsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Declare views using ViewBinding
        val expandFL: FrameLayout = binding.expandFL
        val expandedLL: LinearLayout = binding.expandedLL
        val expandFLIV: ImageView = binding.expandFLIV
        val lessonNameTv: TextView = binding.lessonNameTv
        val topicsRv: RecyclerView = binding.topicsRv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAddAssignmentLessonsTopicsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]

        holder.lessonNameTv.text = currentItem.lesson.lessonName

        // Collapse state is kept only in view visibility, and a rebind does not reset it; a GONE
        // panel opens with the up arrow, otherwise it closes with the left arrow.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // Created anew on every bind; the lambda forwards all six values in the same order.
        val topicsWiseAdapterCreateDppTwoComp =
            TopicsWiseAdapterCreateDPPTwoComp(context, currentItem.lesson.lessonName, onCheckboxClicked = { topicsid, topicsname, questionId, checked, type, level ->
                onCheckboxClicked(topicsid, topicsname, questionId, checked, type, level)
            })
        holder.topicsRv.adapter = topicsWiseAdapterCreateDppTwoComp
        // A lesson whose topics are null gets an attached but empty nested list.
        currentItem.topics?.let {
            topicsWiseAdapterCreateDppTwoComp.updateData(
                it.toMutableList(),qList,qListIns,sylStrucType
            )
        }

    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(
        newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>,
        mqlistAdmin: List<AdminGetCompetitiveQuestionBankResponseItem>,
        mqlistIns: MutableList<InstituteGetCompetitiveQuestionBankResponseItem>,
        msylStrucType: String
    ) {
        statesList = newStatesList
        qList = mqlistAdmin
        qListIns = mqlistIns
        sylStrucType = msylStrucType
        // Full rebind, so every row builds a new nested adapter from the new lists.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Using the position as the view type keeps holders from being shared between rows.
     */
    override fun getItemViewType(position: Int): Int = position

    fun getSelectedQuestions() {

    }
}
