/*
 * Lists lessons, and each row can expand to show that lesson's topics in its own nested list.
 * updateData replaces the lessons and redraws all rows. Each bind creates a new
 * TopicsWiseAdapterCreateDPP, fills it with a copy of the lesson's topics and passes it the lesson
 * name. Checkbox events from the nested list are forwarded unchanged to onCheckboxClicked.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentAddAssignmentLessonsTopicsItemViewBinding
import com.solrerel.ui.student_dashboard.ui.dpp_manual.DPPManualCreateFragmentViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons

class LessonsTopicsWiseAdapterCreateDPP(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DPPManualCreateFragmentViewModel,
    private val onCheckboxClicked: (
        String,
        String,
        String,
        Boolean,
        String,
        String
    ) -> Unit
) : RecyclerView.Adapter<LessonsTopicsWiseAdapterCreateDPP.StateViewHolder>() {
    /**
     * Starts empty, so nothing is shown until updateData runs.
     */
    private var statesList: List<Lessons> =
        listOf()

    inner class StateViewHolder(val binding:ComponentAddAssignmentLessonsTopicsItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val expandFL = binding.expandFL
        val expandedLL = binding.expandedLL
        val expandFLIV = binding.expandFLIV
        val lessonNameTv = binding.lessonNameTv
        val topicsRv = binding.topicsRv
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAddAssignmentLessonsTopicsItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val studentDetail = statesList[position]

        holder.lessonNameTv.text = studentDetail.lessonName

        // Toggles on the panel's current visibility, swapping the arrow icon to match: arrow_top
        // when open and arrow_left when closed.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == GONE) {
                holder.expandedLL.visibility = VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // Builds a new nested adapter on every bind. The callback passes topic, question, checked
        // state, type and level upward in their original order.
        val topicsSAdapterCreateDPP = TopicsWiseAdapterCreateDPP(context,studentDetail.lessonName,{ topicId,topicName, questionId, isChecked, qType, qLevel ->
            onCheckboxClicked(topicId,topicName, questionId, isChecked, qType,qLevel)
        })
        holder.topicsRv.adapter = topicsSAdapterCreateDPP

        // Topics are used without a null check, and toMutableList hands the nested adapter its own
        // copy of the list.
        topicsSAdapterCreateDPP.updateData(studentDetail.topics.toMutableList())
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Replaces the whole list and rebinds every row, which also rebuilds every nested topics
     * adapter.
     */
    fun updateData(newStatesList: List<Lessons>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position as the view type keeps each holder tied to one position. For example,
     * a row created for position 2 is only rebound at position 2.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun getSelectedQuestions() {
    }
}
