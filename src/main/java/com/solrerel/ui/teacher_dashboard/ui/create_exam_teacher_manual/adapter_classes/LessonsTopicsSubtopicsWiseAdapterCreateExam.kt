/*
 * Shows one collapsible row per lesson, each holding a nested list of that lesson's topics built
 * by TopicsSubtopicsWiseAdapterCreateExam. Data enters through updateData and flows down at bind
 * time, when each lesson row creates its own topics adapter and hands it the lesson's topics.
 * Checkbox events flow the other way, from the topics adapter through a forwarding lambda to
 * onCheckboxClicked unchanged. isQuestionSelected is passed down so nested rows can restore their
 * checked state.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsTopicsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons

class LessonsTopicsSubtopicsWiseAdapterCreateExam(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: CreateExamManualTeacherViewModel,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (
        topicId: String,
        topicName: String,
        questionId: String,
        checked: Boolean,
        qType: String,
        qLevel:String) -> Unit
) : RecyclerView.Adapter<LessonsTopicsSubtopicsWiseAdapterCreateExam.StateViewHolder>() {

    private var statesList = emptyList<Lessons>()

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

        holder.lessonNameTv.text = currentState.lessonName

        // Open or closed state lives only in the view's visibility, and bind never resets it, so a
        // rebind after updateData leaves a lesson open or closed as the user left it.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }
        // A fresh topics adapter is built on every bind with the lesson name; the lambda relays
        // all six values in the same order.
        val adapterTopics =
            TopicsSubtopicsWiseAdapterCreateExam(
                context, currentState.lessonName, isQuestionSelected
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

        // toMutableList hands the nested adapter a copy, so it does not share the lesson's own
        // topic list.
        adapterTopics.updateData(currentState.topics.toMutableList())
    }

    fun getSelectedQuestions() {
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * With one view type per position, holders and their nested adapters are only reused for the
     * same lesson position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateData(newStatesList: List<Lessons>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }
}
