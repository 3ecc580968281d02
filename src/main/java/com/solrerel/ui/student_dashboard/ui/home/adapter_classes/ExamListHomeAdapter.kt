/*
 * Shows a student's assigned exams in a RecyclerView, one card per ResponseExamAssignedDatesItem.
 * The host passes the whole list through updateData, and each bind copies the exam name, start and
 * end date-times, duration, question count and marks into the card. Tapping a card sends a fixed
 * id and action string to the onClick lambda, so the host decides where to navigate.
 */
package com.solrerel.ui.student_dashboard.ui.home.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDatesItem
import com.solrerel.databinding.ComponentExamListRvItemViewStudentHomeBinding
import com.solrerel.utils.Utils

class ExamListHomeAdapter(private val context: Context, private val onClick: (id: Int, actionType: String) -> Unit) : RecyclerView.Adapter<ExamListHomeAdapter.StateViewHolder>() {

    private var dataList : List<ResponseExamAssignedDatesItem> = listOf()

    inner  class StateViewHolder(val binding: ComponentExamListRvItemViewStudentHomeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returning the position gives every row its own view type, so RecyclerView keeps holders per
     * position and never rebinds a holder made for one row to another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentExamListRvItemViewStudentHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val responseExamAssignedDatesItem = dataList[position]

        val binding = holder.binding
        binding.examTitleTv.text = responseExamAssignedDatesItem.examMaster.exam_name

        // The date is trimmed by Utils.convertDateOnlyDateNotTime, and the raw time string is
        // appended after a space; the end line below does the same.
        binding.sDateTimeTv.text = Utils.convertDateOnlyDateNotTime(responseExamAssignedDatesItem.start_date) + " " + responseExamAssignedDatesItem.start_time
        binding.eDateTimeTv.text = Utils.convertDateOnlyDateNotTime(responseExamAssignedDatesItem.end_date) + " " + responseExamAssignedDatesItem.end_time

        binding.eTotalTimeTv.text = responseExamAssignedDatesItem.exam_total_time + " minutes"
        binding.eTotalQTv.text = responseExamAssignedDatesItem.total_questions
        binding.eTotalMarksTv.text = responseExamAssignedDatesItem.total_exam_marks
        binding.ePassingMarksTv.text = responseExamAssignedDatesItem.passing_marks

        binding.cv.setOnClickListener {
            onClick(1, "go_to_exam_schedule_page")
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateData(newList: List<ResponseExamAssignedDatesItem>) {
        dataList = newList
        notifyDataSetChanged()
    }

    /**
     * Ids are compared as strings, so an item whose id prints as 42 matches the argument "42"; if
     * nothing matches, the list and the rows stay as they are.
     */
    fun deleteItem(id : String) {
        // Find index of item with the given id
        val index = dataList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            // The list is copied before removal, so the list handed to updateData is not changed,
            // and notifyItemRemoved animates only that row.
            dataList = dataList.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
        }
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }

    fun getList() : List<ResponseExamAssignedDatesItem>{
        return dataList
    }
}
