package com.solrerel.ui.student_dashboard.ui.online_class_list_student.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.DaumResponseTeacherGetOnlineClasses
import com.solrerel.databinding.ComponentStudentOnlineClassListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class OnlineClassListStudentAdapter(private val context: Context) : RecyclerView.Adapter<OnlineClassListStudentAdapter.StateViewHolder>() {

    /**
     * Every change replaces this with a new list instead of editing it in place, so a list passed
     * in by a caller is never altered here.
     */
    private var statesList: List<DaumResponseTeacherGetOnlineClasses> = listOf()

    inner class StateViewHolder(val binding: ComponentStudentOnlineClassListItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentOnlineClassListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val data = statesList[position]
        val binding = holder.binding

        binding.title.text = data.title
        binding.desc.text = data.description
        binding.sDateTv.text = "Start time: ${data.startDate}"
        binding.eDateTv.text = "End time: ${data.endDate}"

        // If convertDate throws, dateTv is cleared and the rest of the row still binds.
        try {
            binding.dateTv.text = Utils.convertDate(data.updatedAt)
        } catch (ex: Exception) {
            binding.dateTv.text = ""
        }

        binding.bottomMenuView.ivOne.background = context.let { ContextCompat.getDrawable(it, R.drawable.eye) }
        // The listener captures the item bound now. notifyItemChanged in updateItem rebinds the
        // row, so later clicks use the updated item.
        binding.bottomMenuView.ivOne.setOnClickListener {
            ModuleAlertDialog.showOnlineClassInfoDialogStudent(context, data)
        }

        binding.bottomMenuView.ivTwo.background = context.let { ContextCompat.getDrawable(it, R.drawable.video_call) }
        binding.bottomMenuView.ivTwo.setOnClickListener {
            Utils.openGoogleMeetWithMeetingUrl(context, data.meet_url)
        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<DaumResponseTeacherGetOnlineClasses>) {
        // New items are appended after the current ones, not swapped in. An empty list only
        // redraws every row.
        statesList = statesList.toMutableList().apply { addAll(newStatesList) }
        notifyDataSetChanged()
    }

    // Function to update item in the RecyclerView
    fun updateItem(updatedState: DaumResponseTeacherGetOnlineClasses) {
        // Find the index of the item with the given ID in your dataset
        val index = statesList.indexOfFirst { it.id == updatedState.id }

        // Check if the item is found
        if (index != -1) {
            // Update data at the specified index
            statesList = statesList.toMutableList().apply { set(index, updatedState) }

            // Notify the adapter that the data at the specified index has changed
            notifyItemChanged(index)
        }
    }

    // Function to delete item from the RecyclerView
    fun deleteItem(id: String) {
        // Only the first item with this id is removed, and an unknown id changes nothing.
        val index = statesList.indexOfFirst { it.id == id }
        if (index != -1) {
            // Remove data at the specified index
            statesList = statesList.toMutableList().apply { removeAt(index) }
            // Notify the adapter that the data at the specified index has been removed
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so every item after a removed one gets a new id.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for that same position.
        return position
    }
}
