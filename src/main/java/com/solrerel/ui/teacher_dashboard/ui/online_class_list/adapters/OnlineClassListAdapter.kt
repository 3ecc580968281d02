/*
 * Lists a teacher's online classes, each row showing title, description, start and end time and a
 * converted update date. Each row has four actions: view details in a dialog, open the meeting
 * link, edit, and delete after confirmation. The caller feeds rows through updateData, replaces
 * them with updateItem and removes them with deleteItem, the last two matched by class id.
 * Deletion is split: the adapter only asks for confirmation and reports the position and id
 * through onDelete, and the row leaves the list when deleteItem is later called.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.DaumResponseTeacherGetOnlineClasses
import com.solrerel.databinding.ComponentTeacherOnlineClassListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class OnlineClassListAdapter(
    private val context: Context,
    private val onDelete: (position: Int, id : String) -> Unit,
) :
    RecyclerView.Adapter<OnlineClassListAdapter.StateViewHolder>() {

    /**
     * Replaced by a fresh copy on every change rather than mutated in place.
     */
    private var statesList = emptyList<DaumResponseTeacherGetOnlineClasses>()
    private var isGridLayout = true

    inner class StateViewHolder(val binding: ComponentTeacherOnlineClassListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherOnlineClassListItemViewBinding.inflate(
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

            bottomMenuView.ivOne.background = ContextCompat.getDrawable(context, com.solrerel.R.drawable.eye)
            bottomMenuView.ivOne.setOnClickListener {
                ModuleAlertDialog.showOnlineClassInfoDialog(context, stateName)
            }

            bottomMenuView.ivTwo.background = ContextCompat.getDrawable(context, com.solrerel.R.drawable.video_call)
            bottomMenuView.ivTwo.setOnClickListener {
                Utils.openGoogleMeetWithMeetingUrl(context, stateName.meet_url)
            }

            bottomMenuView.ivThree.background = ContextCompat.getDrawable(context, com.solrerel.R.drawable.edit)
            // The edit action casts context to TeacherDashboardActivity, so this adapter must be
            // created with that activity as its context; any other context throws
            // ClassCastException on tap.
            bottomMenuView.ivThree.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToTeacherOnlineClassFragment(edit = true, idToUpdate = stateName.id)
            }

            bottomMenuView.ivFour.background = ContextCompat.getDrawable(context, com.solrerel.R.drawable.delete)
            bottomMenuView.ivFour.setOnClickListener {
                ModuleAlertDialog.showConfirmDialog(
                    context,
                    ContextCompat.getString(context, com.solrerel.R.string.confirm),
                    ContextCompat.getString(context, com.solrerel.R.string.are_you_sure_you_want_to_delete)
                ) {
                    // Runs only from the dialog callback; the position is the one captured when
                    // this row was bound, while the id identifies the class for deleteItem.
                    onDelete(position, stateName.id)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<DaumResponseTeacherGetOnlineClasses>) {
        // Appends rather than replaces and does no id check, so passing rows already shown adds
        // them again; notifyDataSetChanged then rebinds every row.
        statesList = statesList.toMutableList().apply { addAll(newStatesList) }
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: DaumResponseTeacherGetOnlineClasses) {
        // Matches on id and updates the first hit only; an unknown id leaves the list untouched
        // and sends no notification.
        val position = statesList.indexOfFirst { it.id == updatedState.id }
        if (position != -1) {
            statesList = statesList.toMutableList().apply { set(position, updatedState) }
            notifyItemChanged(position)
        }
    }

    fun deleteItem(id: String) {
        val position = statesList.indexOfFirst { it.id == id }
        if (position != -1) {
            statesList = statesList.toMutableList().apply { removeAt(position) }
            notifyItemRemoved(position)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position
}
