/*
 * Lists a teacher's exams in a RecyclerView, one row per exam with its name, start and end
 * date-times, duration, question count and marks. The owner supplies the list through updateData,
 * and onBindViewHolder copies each exam's fields into the row's text views.
 */
package com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseTeacherExamListItem
import com.solrerel.databinding.ComponentExamListRvItemViewTeacherOverviewBinding
import com.solrerel.utils.Utils

class DayOverviewTeacherFragmentExamsAdapter(private val context: Context,
                                             private val onClick:(Int, String) -> Unit) : RecyclerView.Adapter<DayOverviewTeacherFragmentExamsAdapter.StateViewHolder>(){

    /**
     * Swapped wholesale by updateData and returned as-is by getList.
     */
    private var dataList: List<ResponseTeacherExamListItem> = emptyList()

    inner class StateViewHolder(
        val binding:  ComponentExamListRvItemViewTeacherOverviewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder{
        val binding = ComponentExamListRvItemViewTeacherOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = dataList[position]

        val binding = holder.binding

        binding.examTitleTv.text = item.ExamMaster.exam_name
        // Only the date part goes through Utils.convertDateOnlyDateNotTime; the stored time is
        // appended unchanged after a space.
        binding.sDateTimeTv.text = "${Utils.convertDateOnlyDateNotTime(item.start_date)} ${item.start_time}"
        binding.eDateTimeTv.text = "${Utils.convertDateOnlyDateNotTime(item.end_date)} ${item.end_time}"
        // exam_total_time is shown with a minutes suffix, e.g. 90 gives "90 minutes".
        binding.eTotalTimeTv.text = "${item.exam_total_time} minutes"
        // Interpolation turns the question count into text for the view.
        binding.eTotalQTv.text = "${item.total_questions}"
        binding.eTotalMarksTv.text = item.total_exam_marks
        binding.ePassingMarksTv.text = item.passing_marks
    }

    override fun getItemCount(): Int = dataList.size

    fun updateData(newList: List<ResponseTeacherExamListItem>) {
        dataList = newList
        // Every row is rebound after the swap.
        notifyDataSetChanged()
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so holders are reused only at the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    fun getList(): List<ResponseTeacherExamListItem> {
        return dataList
    }
}
