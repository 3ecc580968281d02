/*
 * Shows a list of assigned exams, one card per item, with the title, the start and end date each
 * followed by its time, the duration, the question count, the total marks and the passing marks.
 * The rows come from dataList, which updateData replaces as a whole and deleteItem shrinks by one
 * entry; getList returns the current list. A tap on any card passes the same fixed pair to the
 * onClick callback, so the caller learns that a card was tapped but not which one.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDatesItem
import com.solrerel.databinding.ComponentExamListRvItemViewStudentDayOverviewBinding
import com.solrerel.utils.Utils

class DayOverviewStudentFragmentExamsAdapters(
    private val context: Context,
    private val onClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<DayOverviewStudentFragmentExamsAdapters.StateViewHolder>() {

    /**
     * Never changed in place: updateData swaps in a new list, and deleteItem assigns a mutable
     * copy.
     */
    private var dataList = emptyList<ResponseExamAssignedDatesItem>()

    inner class StateViewHolder(val binding: ComponentExamListRvItemViewStudentDayOverviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentExamListRvItemViewStudentDayOverviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = dataList[position]
        val binding = holder.binding

        binding.examTitleTv.text = currentItem.examMaster.exam_name
        binding.sDateTimeTv.text =
            "${Utils.convertDateOnlyDateNotTime(currentItem.start_date)} ${currentItem.start_time}"
        binding.eDateTimeTv.text =
            "${Utils.convertDateOnlyDateNotTime(currentItem.end_date)} ${currentItem.end_time}"
        // The duration is shown as given with a unit added, so 45 becomes "45 minutes".
        binding.eTotalTimeTv.text = "${currentItem.exam_total_time} minutes"
        binding.eTotalQTv.text = currentItem.total_questions
        binding.eTotalMarksTv.text = currentItem.total_exam_marks
        binding.ePassingMarksTv.text = currentItem.passing_marks

        // No position or exam id is passed, so every row triggers the same action in the caller.
        binding.cv.setOnClickListener {
            onClick.invoke(1, "go_to_exam_schedule_page")
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateData(newList: List<ResponseExamAssignedDatesItem>) {
        this.dataList = newList
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    fun deleteItem(id: String) {
        // Ids are compared as text, so a numeric id of 7 matches "7"; only the first match is
        // removed, and an unknown id changes nothing.
        val index = dataList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            dataList = dataList.toMutableList().apply {
                removeAt(index)
            }
            // The list is already reassigned, so getItemCount returns the smaller size when
            // RecyclerView reacts to this notice.
            notifyItemRemoved(index)
        }
    }

    /**
     * Ids follow position, so after deleteItem every row below the removed one gets a new id.
     */
    override fun getItemId(position: Int) = position.toLong()
    /**
     * Each position is its own view type, so RecyclerView never reuses a holder from one position
     * at another.
     */
    override fun getItemViewType(position: Int) = position

    fun getList(): List<ResponseExamAssignedDatesItem> {
        return dataList
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }
}
