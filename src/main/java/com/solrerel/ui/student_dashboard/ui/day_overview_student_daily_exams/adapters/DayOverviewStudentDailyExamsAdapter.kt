/*
 * Shows each assigned exam as a card with its title, start and end, duration, question count,
 * total marks and passing marks. The list is either replaced wholesale by updateData or shortened
 * by deleteItem. Tapping any card reports the same action code and text to the callback.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDatesItem
import com.solrerel.databinding.ComponentExamListRvItemViewStudentDayOverviewBinding
import com.solrerel.utils.Utils

class DayOverviewStudentDailyExamsAdapter(
    private val context: Context,
    private val onClick: (actionCode: Int, data: String) -> Unit
) : RecyclerView.Adapter<DayOverviewStudentDailyExamsAdapter.StateViewHolder>() {
    /**
     * Starts empty and is always swapped for a new list rather than changed in place; deleteItem
     * works on a copy.
     */
    private var dataList: List<ResponseExamAssignedDatesItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentExamListRvItemViewStudentDayOverviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = dataList[position]
        val binding = holder.binding

        binding.examTitleTv.text = item.examMaster.exam_name
        // Only the date is formatted by Utils, and the time string is appended unchanged.
        binding.sDateTimeTv.text = "${Utils.convertDateOnlyDateNotTime(item.start_date)} ${item.start_time}"
        binding.eDateTimeTv.text = "${Utils.convertDateOnlyDateNotTime(item.end_date)} ${item.end_time}"
        binding.eTotalTimeTv.text = "${item.exam_total_time} minutes"
        binding.eTotalQTv.text = item.total_questions
        binding.eTotalMarksTv.text = item.total_exam_marks
        binding.ePassingMarksTv.text = item.passing_marks


        binding.cv.setOnClickListener {

            // The tapped item is not passed, so every card produces an identical callback.
            onClick(1, "go_to_exam_schedule_page")

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateData(newList: List<ResponseExamAssignedDatesItem>) {
        dataList = newList
        // Rebinds every visible row, because nothing tells the view which rows changed.
        notifyDataSetChanged()
    }

    fun deleteItem(id: String) {
        // Ids are compared as strings, and only the first match is removed; an unknown id leaves
        // the list and view untouched.
        val index = dataList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            val updatedList = dataList.toMutableList()
            updatedList.removeAt(index)
            dataList = updatedList
            // The list is swapped before notifying, so that getItemCount already reflects the
            // removal.
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class StateViewHolder(val binding: ComponentExamListRvItemViewStudentDayOverviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Every position gets its own view type, and onCreateViewHolder ignores it.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Exposes the current list as read-only.
     */
    val list: List<ResponseExamAssignedDatesItem>
        get() = dataList


    fun updateItem(id: Int, email: String, primaryContact: String) {
    }

}
