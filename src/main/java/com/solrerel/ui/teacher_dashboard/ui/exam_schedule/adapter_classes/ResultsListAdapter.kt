/*
 * Shows a teacher's list of student results for an exam, one row per item with serial number,
 * student name and marks. The rows come from dataList, which updateData replaces in full before
 * redrawing every row.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_schedule.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseTeacherStudentsResultItem
import com.solrerel.databinding.ComponentTeacherExamStudentResultListViewItemLayoutBinding

class ResultsListAdapter(private val context: Context) : RecyclerView.Adapter<ResultsListAdapter.StateViewHolder>() {
    /**
     * Starts empty, so nothing is shown until updateData is called.
     */
    private var dataList = emptyList<ResponseTeacherStudentsResultItem>()

    inner class StateViewHolder(val binding: ComponentTeacherExamStudentResultListViewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherExamStudentResultListViewItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = dataList[position]
        with(holder) {
            with(binding) {
                // The serial number, name and marks are put into the views exactly as the item
                // holds them, with no formatting or defaults.
                slNoTv.text = item.sl_no
                nameTv.text = item.student_name
                marksTv.text = item.marks
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: List<ResponseTeacherStudentsResultItem>) {
        dataList = newList
        // The new list is not compared with the old one, so notifyDataSetChanged rebinds every
        // visible row.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int) = position.toLong()
    /**
     * Each position gets its own view type and id, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int) = position
}
