/*
 * Lists per-lesson percentages as numbered rows. updateData replaces the whole list rather than
 * appending and redraws every row. onBindViewHolder takes the serial number from the position and
 * formats the percentage to two decimals.
 */
package com.solrerel.ui.student_exam_result_show.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentResultLessonWisePercentageStudentListItemViewBinding
import com.solrerel.ui.student_exam_result_show.data_classes.LessonPercentage

class LessonWisePercentageAdapter(private val context: Context) :
    RecyclerView.Adapter<LessonWisePercentageAdapter.StateViewHolder>() {

    private var listData: List<LessonPercentage> = emptyList()

    inner class StateViewHolder(
        val binding: ComponentResultLessonWisePercentageStudentListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val mBinding = ComponentResultLessonWisePercentageStudentListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(mBinding)
    }

    override fun getItemCount(): Int = listData.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so holders are not reused across positions.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = listData[position]

        holder.binding.apply {
            // Serial numbers are 1-based: the row at position 0 shows "1".
            slNoTv.text = (position + 1).toString()
            lessonTv.text = currentItem.lessonName
            // Formatted with the device's default locale to two decimals, so 72.456 shows
            // "72.46%". Some locales print a comma as the separator.
            perTv.text = "${String.format("%.2f", currentItem.percentage.toDouble())}%"
        }
    }

    /**
     * The given list is held by reference, not copied, and an empty list clears every row.
     */
    fun updateData(newList: List<LessonPercentage>) {
        listData = newList
        notifyDataSetChanged()
    }
}
