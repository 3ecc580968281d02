package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewRandomBinding

/**
 * One row per lesson of the syllabus structure, listing the question-bank questions of that
 * lesson: admin ("A"), institute ("I") or section ("B") bank by sylStrucType. When isManual is
 * "false" the row also takes a number and ticks that many questions at random. Selections are
 * reported as (lesson id, lesson name, question id, checked, q_type, q_level).
 */
class LessonsWiseAdapterCreateDPPTwo(
    private val context: Context,
    private val isManual: String,
    private val onCheckboxClicked: (String, String, String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<LessonsWiseAdapterCreateDPPTwo.StateViewHolder>() {

    private var statesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = emptyList()
    private var sylStrucType = ""
    private var qList: List<ResponseQuestionBankItem> = emptyList()
    private var qListIns: List<ResponseQuestionBankInstituteItem> = emptyList()
    private var qListSec: List<ResponseQuestionBankSectionItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsItemViewRandomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val expandFL = binding.expandFL
        val expandedLL = binding.expandedLL
        val expandFLIV = binding.expandFLIV
        val lessonNameTv = binding.lessonNameTv
        val questionsRv = binding.questionsRv
        val labelTv = binding.labelTv
        var randomWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAddAssignmentLessonsItemViewRandomBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val lesson = statesList[position].lesson
        holder.lessonNameTv.text = lesson.lessonName
        holder.labelTv.text = "Lesson"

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
            onCheckboxClicked(lesson.id.toString(), lesson.lessonName, questionId, checked, qType, qLevel)
        }
        holder.questionsRv.adapter = questionsAdapter

        val lessonId = lesson.id.toString()
        val questionsList = when (sylStrucType) {
            "A" -> qList.filter { it.lessonMasterDetails?.id?.toString() == lessonId }.map {
                ResponseAllQuestionsCreateExamPage(it.id.toString(), it.q_id.toString(), it.q_type, it.q_level,
                    it.question, it.option_a, it.option_b, it.option_c, it.option_d, it.ans, it.sol)
            }
            "I" -> qListIns.filter { it.instituteLessonMasterDetails?.id?.toString() == lessonId }.map {
                ResponseAllQuestionsCreateExamPage(it.id.toString(), it.q_id.toString(), it.q_type, it.q_level,
                    it.question, it.option_a, it.option_b, it.option_c, it.option_d, it.ans, it.sol)
            }
            "B" -> qListSec.filter { it.sectionLessonMasterDetails?.id?.toString() == lessonId }.map {
                ResponseAllQuestionsCreateExamPage(it.id.toString(), it.q_id.toString(), it.q_type, it.q_level,
                    it.question, it.option_a, it.option_b, it.option_c, it.option_d, it.ans, it.sol)
            }
            else -> emptyList()
        }
        questionsAdapter.updateData(questionsList)
        setRandomSelection(holder, questionsAdapter, questionsList.size)
    }

    // Random DPP: the number typed in randomQEt is ticked at random in this lesson
    private fun setRandomSelection(holder: StateViewHolder, questionsAdapter: QuestionsAdapterCreateDPP, total: Int) {
        holder.binding.randomQEt.removeTextChangedListener(holder.randomWatcher)
        holder.randomWatcher = null
        if (isManual != "false") {
            holder.binding.randomAssignLL.visibility = View.GONE
            return
        }
        holder.binding.randomAssignLL.visibility = View.VISIBLE
        holder.binding.totalNoOfQTv.text = "Total: $total"
        holder.binding.randomQEt.setText("")
        holder.randomWatcher = holder.binding.randomQEt.doAfterTextChanged { text ->
            questionsAdapter.randomSelectXNumberOfQuestions(text.toString().toIntOrNull() ?: 0)
            questionsAdapter.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(
        newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>,
        mQList: List<ResponseQuestionBankItem>,
        mQlistIns: List<ResponseQuestionBankInstituteItem>,
        mQlistSec: List<ResponseQuestionBankSectionItem>,
        mSylStrucType: String
    ) {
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
