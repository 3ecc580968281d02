package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.api_services.common_data_classes.SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding

/**
 * One row per subtopic id, listing the question-bank questions of that subtopic from the bank
 * picked by sylStrucType. Reports (question id, checked, q_type, q_level) for every checkbox change.
 */
class SubtopicsWiseAdapterCreateExamTwo(
    private val context: Context,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<SubtopicsWiseAdapterCreateExamTwo.StateViewHolder>() {

    private var statesList: List<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = emptyList()
    /**
     * Parallel lists: index i of each describes the same row.
     */
    private var subtopicsIds: List<String> = arrayListOf()
    private var subtopicsNames: List<String> = arrayListOf()
    private var sylStrucType = ""
    private var qList: List<ResponseQuestionBankItem> = emptyList()
    private var qListIns: List<ResponseQuestionBankInstituteItem> = emptyList()
    private var qListSec: List<ResponseQuestionBankSectionItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val expandFL = binding.expandFL
        val expandedLL = binding.expandedLL
        val expandFLIV = binding.expandFLIV
        val lessonNameTv = binding.lessonNameTv
        val questionsRv = binding.questionsRv
        val labelTv = binding.labelTv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAddAssignmentLessonsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.lessonNameTv.text = subtopicsNames[position]
        holder.labelTv.text = "Sub topic"

        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        val questionsList =
            createExamBankQuestions("S", subtopicsIds[position], sylStrucType, qList, qListIns, qListSec)
        val questionsAdapter = CreateExamManualTeacherLessonsQuestionsAdapter(context, isQuestionSelected) { questionId, checked ->
            val question = questionsList.first { it.id == questionId }
            onCheckboxClicked(questionId, checked, question.q_type, question.q_level)
        }
        holder.questionsRv.adapter = questionsAdapter
        questionsAdapter.updateData(questionsList)
    }

    override fun getItemCount(): Int = subtopicsIds.size

    fun updateData(
        subtopicsSetVal: List<String>,
        subtopicsNamesSet: List<String>,
        newStatesList: List<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>,
        mQList: List<ResponseQuestionBankItem>,
        mQlistIns: List<ResponseQuestionBankInstituteItem>,
        mQlistSec: List<ResponseQuestionBankSectionItem>,
        mSylStrucType: String
    ) {
        statesList = newStatesList
        subtopicsIds = subtopicsSetVal
        subtopicsNames = subtopicsNamesSet
        qList = mQList
        qListIns = mQlistIns
        qListSec = mQlistSec
        sylStrucType = mSylStrucType
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position
}
