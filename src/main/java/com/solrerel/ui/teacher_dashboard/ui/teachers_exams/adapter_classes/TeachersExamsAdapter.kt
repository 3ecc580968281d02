/*
 * Fills a RecyclerView with exam rows from a list that only grows through updateData. Each bind
 * writes the subject name, the section name and the two dates into the row. The dates are
 * formatted by Utils.convertDateOnlyDateNotTime. A tap on the bottom menu icon passes the row's
 * item to onClick with the type "exam_info".
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exams.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTeacherExamItem
import com.solrerel.databinding.ComponentTeacherNewExamsListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.teachers_exams.TeachersExamViewModel
import com.solrerel.utils.Utils

class TeachersExamsAdapter(
    private val context: Context,
    private val viewmodel: TeachersExamViewModel,
    private val onClick: (type: String, item: ResponseTeacherExamItem) -> Unit
) : RecyclerView.Adapter<TeachersExamsAdapter.StateViewHolder>() {

    /**
     * Starts empty, so no rows show until updateData is first called.
     */
    private var statesList: List<ResponseTeacherExamItem> = emptyList()



    inner class StateViewHolder(val binding: ComponentTeacherNewExamsListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherNewExamsListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // position indexes statesList directly, so it must stay below getItemCount.
        val item = statesList[position]
        val binding = holder.binding
        binding.bottomMenuV.iv.background = ContextCompat.getDrawable(context, R.drawable.play_circle_outline_lt)
        binding.examNameTv.text = item.subjectName
        binding.byTv.text = "By: ${item.sectionName}"
        binding.sDateTimeTv.text = "Start time: ${Utils.convertDateOnlyDateNotTime(item.from_date)}"
        binding.eDateTimeTv.text = "End time: ${Utils.convertDateOnlyDateNotTime(item.to_date)}"


        binding.bottomMenuV.iv.setOnClickListener {
            onClick("exam_info", item)
        }

    }

    override fun getItemCount(): Int {
        return statesList.size

    }

    // Appends the new items after the ones already shown.
    fun updateData(newStatesList: List<ResponseTeacherExamItem>) {
        // Items are copied into a new list without removing duplicates, so passing the same page
        // twice shows its rows twice.
        val existingSet = statesList.toMutableList()
        existingSet.addAll(newStatesList)
        statesList = existingSet
        // Rebinds every row, not only the appended range.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position
    }

}
