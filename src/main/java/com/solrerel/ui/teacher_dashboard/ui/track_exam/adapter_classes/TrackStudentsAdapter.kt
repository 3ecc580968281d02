/*
 * Lists student names in a RecyclerView, one text row per string. updateData swaps in a new list
 * and redraws all rows, and getList returns the list currently shown.
 */
package com.solrerel.ui.teacher_dashboard.ui.track_exam.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.databinding.ComponentTeacherTrackStudentListItemViewBinding

class TrackStudentsAdapter(
    private val context: Context
) : RecyclerView.Adapter<TrackStudentsAdapter.StateViewHolder>() {

    private var dataList: List<String> = emptyList()

    inner class StateViewHolder(val binding: ComponentTeacherTrackStudentListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherTrackStudentListItemViewBinding.inflate(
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
        val dataList = dataList[position]
        holder.binding.apply {
            // The item itself is the name, so the string is shown as is, with no formatting.
            studentNameTv.text = dataList
        }

    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Stores the given list by reference without copying it, then refreshes every row without
     * diffing.
     */
    fun updateData(newList: List<String>) {
        dataList = newList
        notifyDataSetChanged()
    }

    fun getList(): List<String> {
        return dataList
    }
}
