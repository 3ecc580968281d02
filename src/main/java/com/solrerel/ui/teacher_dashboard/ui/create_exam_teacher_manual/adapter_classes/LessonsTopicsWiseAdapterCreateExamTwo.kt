package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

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

/**
 * Lesson rows built from the syllabus structure, each with a nested list of topics and their
 * questions. Each row hands the stored question lists and sylStrucType down to its topics adapter.
 */
class LessonsTopicsWiseAdapterCreateExamTwo(
    private val context: Context,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (
        topicId: String,
        topicName: String,
        questionId: String,
        checked: Boolean,
        qType: String,
        qLevel:String) -> Unit
) : RecyclerView.Adapter<LessonsTopicsWiseAdapterCreateExamTwo.StateViewHolder>() {

    private var statesList = emptyList<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>()
    private var sylStrucType = ""
    /**
     * These start empty, so rows bound before updateData receive empty question lists and an empty
     * type.
     */
    private var qListSec: List<ResponseQuestionBankSectionItem> = ArrayList()
    private var qListIns: List<ResponseQuestionBankInstituteItem> = ArrayList()
    private var qList = emptyList<ResponseQuestionBankItem>()

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsTopicsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val expandFL = binding.expandFL
        val expandedLL = binding.expandedLL
        val expandFLIV = binding.expandFLIV
        val lessonNameTv = binding.lessonNameTv
        val topicsRv = binding.topicsRv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentAddAssignmentLessonsTopicsItemViewBinding
                .inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentState = statesList[position]

        holder.lessonNameTv.text = currentState.lesson.lessonName

        // The expanded state lives only in the view's visibility and is not stored with the
        // lesson.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }
        // The nested adapter is rebuilt on every bind, so it gets the question lists held at that
        // moment.
        val adapterTopics =
            TopicsWiseAdapterCreateExamTwo(
                context, currentState.lesson.lessonName, isQuestionSelected
            ) { topicId: String, topicName: String, questionId: String, checked: Boolean, qType: String, qLevel: String ->
                onCheckboxClicked(
                topicId,
                topicName,
                questionId,
                checked,
                qType,
                qLevel
            ) }

        holder.topicsRv.adapter = adapterTopics

        // A lesson with null topics leaves its nested list empty and receives no question data.
        if(currentState.topics != null){
            adapterTopics.updateData(currentState.topics.toMutableList(),qList, qListIns, qListSec,sylStrucType)
        }
    }

    fun getSelectedQuestions() {
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // One view type per position means a holder only ever rebinds the same lesson.
        return position
    }

    fun updateData(
        newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>,
        mQList: List<ResponseQuestionBankItem>,
        mQlistIns: List<ResponseQuestionBankInstituteItem>,
        mQlistSec: List<ResponseQuestionBankSectionItem>,
        mSylStrucType: String
    ) {
        // All five fields are set before the notify call, so every rebound row sees the same lists
        // and sylStrucType together.
        statesList = newStatesList
        qList = mQList
        qListIns = mQlistIns
        qListSec = mQlistSec
        sylStrucType = mSylStrucType
        notifyDataSetChanged()
    }
}
