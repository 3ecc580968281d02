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
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewRandomBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons

/**
 * One row per lesson listing every question under its topics and subtopics. When isManual is
 * "false" the row also takes a number and ticks that many of its questions at random. Selections
 * are reported as (lesson id, lesson name, question id, checked, q_type, q_level).
 */
class LessonsWiseAdapterCreateDPP(
    private val context: Context,
    private val isManual: String,
    private val onCheckboxClicked: (String, String, String, Boolean, String, String) -> Unit
) : RecyclerView.Adapter<LessonsWiseAdapterCreateDPP.StateViewHolder>() {

    private var statesList: List<Lessons> = emptyList()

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
        val model = statesList[position]
        holder.lessonNameTv.text = model.lessonName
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
            onCheckboxClicked(model.id, model.lessonName, questionId, checked, qType, qLevel)
        }
        holder.questionsRv.adapter = questionsAdapter

        // Topics, then their subtopics, are flattened in list order
        val questionsList = model.topics.flatMap { it.subTopics }.map {
            ResponseAllQuestionsCreateExamPage(it.id, it.id, it.qType, it.qLevel, it.quesion,
                it.optionA, it.optionB, it.optionC, it.optionD, it.answer, it.solution)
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

    fun updateData(newStatesList: List<Lessons>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position
}
