/*
 * Shows the same expandable lesson rows with nested topic lists, built from syllabus-structure
 * response items, and carries question bank data down to them. updateData stores the lessons
 * together with three question lists and a structure type string, then redraws all rows. On each
 * bind, those stored values pass unchanged to a new TopicsSubtopicsWiseAdapterCreateDPPTwo for
 * that lesson. Checkbox events from the nested adapters travel up unchanged through
 * onCheckboxClicked.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsTopicsItemViewBinding

class LessonsTopicsSubtopicsWiseAdapterCreateDppTwo(
private val context: Context,
private val onCheckboxClicked: (String, String, String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<LessonsTopicsSubtopicsWiseAdapterCreateDppTwo.StateViewHolder>(){

    /**
     * All five values start empty and are replaced only together in updateData. Every nested
     * adapter built in one redraw therefore receives the same question lists and structure type.
     */
    private var statesList = listOf<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>()
    private var sylStrucType: String=""
    private var qListSec: List<ResponseQuestionBankSectionItem> = ArrayList()
    private var qListIns: List<ResponseQuestionBankInstituteItem> = ArrayList()
    private var qList: List<ResponseQuestionBankItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ComponentAddAssignmentLessonsTopicsItemViewBinding.inflate(inflater, parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        // The name comes from the item's nested lesson object, not from the item itself.
        holder.lessonNameTv.text=state.lesson.lessonName

        // Expanded state is kept only in the row's views. The toggle flips the container and the
        // arrow based on current visibility.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // A fresh nested adapter is created on every bind, so the previous row content is
        // discarded.
        val cityAdapter= TopicsSubtopicsWiseAdapterCreateDPPTwo(context, state.lesson.lessonName
        ) { topicId, topicName, questionId, isChecked, quesBankType, schType ->
            onCheckboxClicked(topicId, topicName, questionId, isChecked, quesBankType, schType)
        }
        holder.topicsRv.adapter = cityAdapter
        // When a lesson has null topics, no data is passed. The new nested adapter stays empty,
        // and the row can still expand but shows nothing inside.
        if(state.topics!=null){
            cityAdapter.updateData(state.topics.toMutableList() ,qList,qListIns,qListSec,sylStrucType)
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * The lessons, all three question lists and the structure type must be given together. They
     * are stored as given and read again at each later bind.
     */
    fun updateData(newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> ,mQList: List<ResponseQuestionBankItem>,mQlistIns: List<ResponseQuestionBankInstituteItem> ,mQlistSec: List<ResponseQuestionBankSectionItem>,mSylStrucType: String) {
        statesList = newStatesList
        qList=mQList
        qListIns=mQlistIns
        qListSec=mQlistSec
        sylStrucType=mSylStrucType
        notifyDataSetChanged()
    }

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsTopicsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root){
        val expandFL=binding.expandFL
        val expandedLL=binding.expandedLL
        val expandFLIV=binding.expandFLIV
        val lessonNameTv=binding.lessonNameTv
        val topicsRv=binding.topicsRv
        }

    /**
     * Ids follow position, so they shift whenever the list is replaced in a different order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong() // Using position as ID
    }

    /**
     * One view type per position means a holder is reused only for its own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position // Return position as view type
    }

    fun getSelectedQuestions() {

    }

}
