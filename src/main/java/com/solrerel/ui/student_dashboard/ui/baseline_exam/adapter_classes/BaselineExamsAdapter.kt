/*
 * Shows baseline exam entries in a RecyclerView, filling each row with the exam name, subject,
 * section and start and end date-time. updateData adds each new batch after the items already held
 * and then redraws the whole list. Tapping a row's play icon passes "exam_info" and that row's
 * item to the caller's onClick callback, so the adapter does no navigation itself.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentStudentBaselineExamsListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes.ResponseBaselineExamsListItem
import com.solrerel.utils.Utils

class BaselineExamsAdapter(
    private val context: Context,
    private val onClick: (type: String, responseBaselineExamsListItem: ResponseBaselineExamsListItem) -> Unit
) :
    RecyclerView.Adapter<BaselineExamsAdapter.StateViewHolder>() {

        private var statesList: List<ResponseBaselineExamsListItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
                val binding =
                    ComponentStudentBaselineExamsListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StateViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
            val state = statesList[position]
            val binding = holder.binding

            binding.bottomMenuV.iv.background = ContextCompat.getDrawable(context, R.drawable.play_circle_outline_lt)
            binding.examNameTv.text = state.examMaster.exam_name
            binding.subTv.text = "Subject: " + state.examMaster.subjectMasterDetails.subjectName
            binding.byTv.text = "By: " + state.sectionMaster.sectionName
            // Utils keeps only the date part of start_date, and the raw start_time follows after a
            // space; the end line does the same with end_date and end_time.
            binding.sDateTimeTv.text = "Start time: " + Utils.convertDateOnlyDateNotTime(state.start_date) + " " + state.start_time
            binding.eDateTimeTv.text = "End time: " + Utils.convertDateOnlyDateNotTime(state.end_date) + " " + state.end_time

             // The listener is set on every bind so the lambda captures the item now at this
             // position, not one from an earlier bind of a reused holder.
             binding.bottomMenuV.iv.setOnClickListener {
                 onClick("exam_info", state)
             }
        }

        override fun getItemCount(): Int {
            return statesList.size
        }

        // Appends the new items to the ones already shown
        fun updateData(newStatesList: List<ResponseBaselineExamsListItem>) {
            // statesList is read-only, so a mutable copy is extended and assigned back; for
            // example, 10 held items plus a batch of 5 gives 15.
            val currentList = statesList.toMutableList()
            currentList.addAll(newStatesList)
            statesList = currentList
            notifyDataSetChanged()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        inner class StateViewHolder(val binding: ComponentStudentBaselineExamsListItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

        }


}
