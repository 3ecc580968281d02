package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.api_services.common_data_classes.SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding

/**
 * The subtopics of one topic, each listing the question-bank questions of that subtopic: admin
 * ("A"), institute ("I") or section ("B") bank by sylStrucType. Selections are reported as
 * (question id, checked, q_type, q_level).
 */
class SubtopicsWiseAdapterCreateDPPTwo(
    private val context: Context,
    private val callback: (String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<SubtopicsWiseAdapterCreateDPPTwo.StateViewHolder>() {

    /**
     * Parallel lists: index i of each describes the same row.
     */
    private var subtopicsIds: List<String> = emptyList()
    private var subtopicsNames: List<String> = emptyList()
    private var statesList: List<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = emptyList()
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

        val questionsAdapter = QuestionsAdapterCreateDPP(context) { questionId, checked, qType, qLevel ->
            callback(questionId, checked, qType, qLevel)
        }
        holder.questionsRv.adapter = questionsAdapter

        val subtopicId = subtopicsIds[position]
        val questionsList = when (sylStrucType) {
            "A" -> qList.filter { it.subTopicMasterDetails?.id?.toString() == subtopicId }.map {
                ResponseAllQuestionsCreateExamPage(it.id.toString(), it.q_id.toString(), it.q_type, it.q_level,
                    it.question, it.option_a, it.option_b, it.option_c, it.option_d, it.ans, it.sol)
            }
            "I" -> qListIns.filter { it.instituteSubTopicMasterDetails?.id?.toString() == subtopicId }.map {
                ResponseAllQuestionsCreateExamPage(it.id.toString(), it.q_id.toString(), it.q_type, it.q_level,
                    it.question, it.option_a, it.option_b, it.option_c, it.option_d, it.ans, it.sol)
            }
            "B" -> qListSec.filter { it.sectionSubTopicMasterDetails?.id?.toString() == subtopicId }.map {
                ResponseAllQuestionsCreateExamPage(it.id.toString(), it.q_id.toString(), it.q_type, it.q_level,
                    it.question, it.option_a, it.option_b, it.option_c, it.option_d, it.ans, it.sol)
            }
            else -> emptyList()
        }
        questionsAdapter.updateData(questionsList)
    }

    override fun getItemCount(): Int = subtopicsIds.size

    fun updateData(
        subtopicIdList: List<String>,
        subtopicNameList: List<String>,
        newStatesList: List<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>,
        mQList: List<ResponseQuestionBankItem>,
        mQlistIns: List<ResponseQuestionBankInstituteItem>,
        mQlistSec: List<ResponseQuestionBankSectionItem>,
        mSylStrucType: String
    ) {
        subtopicsIds = subtopicIdList
        subtopicsNames = subtopicNameList
        statesList = newStatesList
        qList = mQList
        qListIns = mQlistIns
        qListSec = mQlistSec
        sylStrucType = mSylStrucType
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position
}
