/*
 * Shows exam track items in a RecyclerView, one card per item with the exam name, the teacher and
 * the start and end times, and reports taps on the eye icon to the caller. The list is replaced
 * whole by updateData and shrunk by deleteItem. Both swap in a new list reference rather than
 * editing the current one, so a list returned earlier by getList is never changed by the adapter.
 */
package com.solrerel.ui.teacher_dashboard.ui.track_exam.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseExamTrackTeacherItem
import com.solrerel.databinding.ComponentTeacherTrackExamsListItemViewBinding
import com.solrerel.utils.Utils

/**
 * onClick receives an action tag and an exam id as a string; the only tag sent here is
 * "viewDetails".
 */
class TrackExamAdapter(
    private val context: Context,
    private val onClick: (String, String) -> Unit
) : RecyclerView.Adapter<TrackExamAdapter.StateViewHolder>() {

    private var dataList: List<ResponseExamTrackTeacherItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentTeacherTrackExamsListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherTrackExamsListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // The local name shadows the field and holds only the item at this position.
        val dataList = dataList[position]
        holder.binding.apply {
            bottomMenuView.iv.background = ContextCompat.getDrawable(
                context,
                R.drawable.eye
            )
            examNameTv.text = dataList.ExamMaster.exam_name
            byTv.text = "By: " + dataList.TeacherMaster.teacherName
            // Each date is reformatted by Utils.convertDateOnlyDateNotTime, and the raw time
            // string is appended after a space.
            sDateTimeTv.text =
                "Start time: " + Utils.convertDateOnlyDateNotTime(dataList.start_date) + " " + dataList.start_time
            eDateTimeTv.text =
                "End time: " + Utils.convertDateOnlyDateNotTime(dataList.end_date) + " " + dataList.end_time
            // Sends exam_id, while deleteItem matches on the item's id field, so these are two
            // distinct keys.
            bottomMenuView.iv.setOnClickListener {
                onClick("viewDetails", dataList.exam_id.toString())
            }
        }

    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Swaps the reference and redraws every row without diffing.
     */
    fun updateData(newList: List<ResponseExamTrackTeacherItem>) {
        dataList = newList
        notifyDataSetChanged()
    }

    fun getList(): List<ResponseExamTrackTeacherItem> {
        return dataList
    }

    /**
     * Removes only the first item whose id, as a string, equals the argument. For example, with
     * ids [4, 7, 9] and "7", the index is 1, the list becomes [4, 9] and only row 1 is animated
     * out. When nothing matches, nothing changes.
     */
    fun deleteItem(id: String) {
        // Find the index of the item to delete
        val index = dataList.indexOfFirst { it.id.toString() == id }
        if (index != -1) {
            // Remove the item from the list
            val mutableList = dataList.toMutableList()
            mutableList.removeAt(index)
            // Update the dataList
            dataList = mutableList
            // Notify the adapter that the item at the specific position has been removed
            notifyItemRemoved(index)
        }
    }
}
