/*
 * Shows one expandable row per lesson, and each row holds a nested list of that lesson's topics
 * built by TopicsSubtopicsWiseAdapter. updateData replaces the whole lesson list and redraws every
 * row. Selection is not stored here. The isQuestionSelected lookup is passed down to every nested
 * adapter, and checkbox changes from any nested list are relayed up through onCheckboxClicked, so
 * the caller keeps the selected set.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsTopicsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.DailyAssignmentTeacherAddViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons

@SuppressLint("NotifyDataSetChanged")
class LessonsTopicsSubtopicsWiseAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DailyAssignmentTeacherAddViewModel,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (topicCode: String, subTopicCode: String, questionCode: String, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<LessonsTopicsSubtopicsWiseAdapter.StateViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero and nothing is bound until updateData runs.
     */
    private var statesList: List<Lessons> = emptyList()

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsTopicsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val expandFL: FrameLayout = binding.expandFL
        val expandedLL: LinearLayout = binding.expandedLL
        val expandFLIV: ImageView = binding.expandFLIV
        val lessonNameTv: TextView = binding.lessonNameTv
        val topicsRv: RecyclerView = binding.topicsRv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonsTopicsSubtopicsWiseAdapter.StateViewHolder {
        return StateViewHolder(
            ComponentAddAssignmentLessonsTopicsItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LessonsTopicsSubtopicsWiseAdapter.StateViewHolder, position: Int) {
        val lessons = statesList[position]
        holder.lessonNameTv.text = lessons.lessonName

        // Toggles the topic panel by its current visibility. GONE becomes VISIBLE with the upward
        // arrow, and VISIBLE or INVISIBLE becomes GONE with the left arrow. The expanded state
        // lives only in the view.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility.equals(View.GONE)) {
                holder.expandedLL.visibility = (View.VISIBLE)
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = (View.GONE)
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // A new nested adapter is built on every bind, and its four callback values go to
        // onCheckboxClicked unchanged and in the same order.
        val topicsSubtopicsWiseAdapter = TopicsSubtopicsWiseAdapter(context, lessons.lessonName, isQuestionSelected) { topicId, topicName, questionId, isChecked ->
            onCheckboxClicked(
                topicId,
                topicName,
                questionId,
                isChecked
            )
        }
        holder.topicsRv.adapter = topicsSubtopicsWiseAdapter
        // Passes a mutable copy of the lesson's topics, so the nested adapter does not hold the
        // list inside statesList.
        topicsSubtopicsWiseAdapter.updateData(lessons.topics.toMutableList())
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<Lessons>) {
        this.statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is reused only for the row at that position.
     * For example, row 3 never gets a holder created for row 0.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun getSelectedQuestions() {
    }
}
