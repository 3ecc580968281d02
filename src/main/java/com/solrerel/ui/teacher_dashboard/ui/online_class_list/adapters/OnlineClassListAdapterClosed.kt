/*
 * Lists online classes in a read-only form: each row shows title, description, start and end time
 * and a converted update date. Its single action opens the class details dialog. Rows are appended
 * with updateData and replaced or removed by class id through updateItem and deleteItem. Each of
 * these works on a fresh copy of the list and is followed by the matching RecyclerView
 * notification.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.DaumResponseTeacherGetOnlineClasses
import com.solrerel.databinding.ComponentTeacherOnlineClassClosedListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class OnlineClassListAdapterClosed(
    private val context: Context,
) :
    RecyclerView.Adapter<OnlineClassListAdapterClosed.StateViewHolder>() {

    private var statesList = emptyList<DaumResponseTeacherGetOnlineClasses>()
    private var isGridLayout = true

    inner class StateViewHolder(val binding: ComponentTeacherOnlineClassClosedListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherOnlineClassClosedListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val stateName = statesList[position]
        holder.binding.apply {
            title.text = stateName.title
            desc.text = stateName.description
            sDateTv.text = "Start time: " + stateName.startDate
            eDateTv.text = "End time: " + stateName.endDate
            // If updatedAt cannot be converted, the exception is swallowed and dateTv is cleared.
            try {
                dateTv.text = Utils.convertDate(stateName.updatedAt)
            } catch (obj: Exception) {
                dateTv.text = ""
            }

            bottomMenuView.iv.background = ContextCompat.getDrawable(context, com.solrerel.R.drawable.eye)
            // The listener captures this row's record at bind time, so the dialog shows whatever
            // data the row was last bound with.
            bottomMenuView.iv.setOnClickListener {
                ModuleAlertDialog.showOnlineClassInfoDialog(context, stateName)
            }


        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<DaumResponseTeacherGetOnlineClasses>) {
        // Appends to the existing rows; an empty input still triggers a full rebind.
        statesList = statesList.toMutableList().apply { addAll(newStatesList) }
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: DaumResponseTeacherGetOnlineClasses) {
        // The first row whose id matches wins; no match means no change and no notification.
        val position = statesList.indexOfFirst { it.id == updatedState.id }
        if (position != -1) {
            statesList = statesList.toMutableList().apply { set(position, updatedState) }
            notifyItemChanged(position)
        }
    }

    fun deleteItem(id: String) {
        val position = statesList.indexOfFirst { it.id == id }
        if (position != -1) {
            // Removing from a copy and calling notifyItemRemoved animates only this row; the rows
            // after it move up one position.
            statesList = statesList.toMutableList().apply { removeAt(position) }
            notifyItemRemoved(position)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Using the position as the view type keeps holders from being shared between rows.
     */
    override fun getItemViewType(position: Int): Int = position
}
