/*
 * Shows assigned exams as cards in a RecyclerView, one row per ResponseExamAssignedDatesItem. Each
 * card shows the exam name, formatted start and end date-time, duration, question count, total
 * marks and passing marks. updateData replaces the whole list and redraws every row, while
 * deleteItem removes a single row with an item-removal notification. Every card tap calls onClick
 * with the same fixed arguments, whichever row was tapped.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDatesItem
import com.solrerel.databinding.ComponentDppListRvItemViewStudentDayOverviewBinding
import com.solrerel.utils.Utils

class DayOverviewStudentDppAdapter(
    private val context: Context,
    private val onClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<DayOverviewStudentDppAdapter.StateViewHolder>() {

    /**
     * Replaced rather than edited in place; deleteItem removes from a copy, so a list handed to
     * updateData is never modified by this adapter.
     */
    private var dataList: List<ResponseExamAssignedDatesItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentDppListRvItemViewStudentDayOverviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentDppListRvItemViewStudentDayOverviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val data = dataList[position]
        holder.binding.apply {

            examTitleTv.setText(data.examMaster.exam_name)
            // The date is formatted by Utils.convertDateOnlyDateNotTime and the raw time string is
            // appended after a space.
            sDateTimeTv.setText("${Utils.convertDateOnlyDateNotTime(data.start_date)} ${data.start_time}")
            eDateTimeTv.setText("${Utils.convertDateOnlyDateNotTime(data.end_date)} ${data.end_time}")
            // For example, an exam_total_time of 90 shows as "90 minutes".
            eTotalTimeTv.setText("${data.exam_total_time} minutes")
            eTotalQTv.setText(data.total_questions)
            eTotalMarksTv.setText(data.total_exam_marks)
            ePassingMarksTv.setText(data.passing_marks)

            cv.setOnClickListener(
                View.OnClickListener {
                    // The arguments do not depend on position, so the callback cannot tell which
                    // exam was tapped.
                    onClick.invoke(1, "go_to_exam_schedule_page")
                })

        }

    }
    fun getList():List<ResponseExamAssignedDatesItem> = dataList

    override fun getItemCount(): Int = dataList.size

    fun updateData(newList: List<ResponseExamAssignedDatesItem>) {
        // notifyDataSetChanged rebinds all rows without diffing against the old list.
        dataList = newList
        notifyDataSetChanged()
    }

    fun deleteItem(id: String) {
        // Ids are compared as strings, so an item with id 42 matches "42". With no match
        // indexOfFirst gives -1 and nothing changes.
        val position = dataList.indexOfFirst { it.id.toString() == id }
        if (position != -1) {
            // Notify adapter of item removal
            dataList = dataList.toMutableList().apply {
                removeAt(position)
            }
            // Notified after dataList is swapped, so getItemCount already reflects the removal.
            notifyItemRemoved(position)
        }
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so the rows after a removed item report new ids.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
