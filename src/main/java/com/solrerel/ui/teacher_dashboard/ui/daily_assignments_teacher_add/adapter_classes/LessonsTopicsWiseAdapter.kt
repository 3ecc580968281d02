/*
 * Lists lessons as expandable rows, and each row nests a TopicsWiseAdapter over that lesson's
 * topics. The caller pushes a complete lesson list through updateData, which rebinds all rows.
 * Selection state stays outside the adapter. Nested lists query it through isQuestionSelected and
 * report each checkbox change back through onCheckboxClicked.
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
class LessonsTopicsWiseAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DailyAssignmentTeacherAddViewModel,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (topicCode: String, subTopicCode: String, questionCode: String, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<LessonsTopicsWiseAdapter.StateViewHolder>() {

    /**
     * Empty until updateData supplies lessons, so the list shows no rows before that.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonsTopicsWiseAdapter.StateViewHolder {
        return StateViewHolder(
            ComponentAddAssignmentLessonsTopicsItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LessonsTopicsWiseAdapter.StateViewHolder, position: Int) {
        val lessons = statesList[position]
        holder.lessonNameTv.text = lessons.lessonName

        // The arrow follows the panel. A click on a GONE panel shows it with arrow_top, and any
        // other visibility hides it with arrow_left. Nothing in statesList records which lessons
        // are open.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility.equals(View.GONE)) {
                holder.expandedLL.visibility = (View.VISIBLE)
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = (View.GONE)
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // Rebinding creates another TopicsWiseAdapter for this row, and the nested callback
        // forwards its four values positionally to onCheckboxClicked.
        val topicsWiseAdapter = TopicsWiseAdapter(context, lessons.lessonName, isQuestionSelected) { topicId, topicName, questionId, isChecked ->
            onCheckboxClicked(
                topicId,
                topicName,
                questionId,
                isChecked
            )
        }
        holder.topicsRv.adapter = topicsWiseAdapter
        // toMutableList copies the topics, so changes the nested adapter makes to its list do not
        // reach the lesson object.
        topicsWiseAdapter.updateData(lessons.topics.toMutableList())
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<Lessons>) {
        this.statesList = newStatesList
        notifyDataSetChanged()
    }

    /**
     * The id equals the position, so row 2 reports id 2 whatever lesson it holds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type keeps a separate holder pool per row, so holders never
     * move between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun getSelectedQuestions() {
    }
}
