/*
 * Shows videos in a RecyclerView, each with a title, a formatted update date and an eye icon.
 * Tapping the icon opens the item's filePath in a video dialog. updateData appends each new batch
 * to the rows already held instead of replacing them. updateItem and deleteItem find a row by id
 * and change or remove just that row.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherVideosListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSectionItem
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class VideosFragmentVideosAdminAdapter(private val context: Context) :
    RecyclerView.Adapter<VideosFragmentVideosAdminAdapter.StateViewHolder>() {

    private var statesList: List<ResponseVideosListByInstituteAndSectionItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentTeacherVideosListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherVideosListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        holder.binding.titleTv.text = item.title
        holder.binding.dateTv.text = Utils.convertDateOnlyDateNotTime(item.updatedAt)
        holder.binding.bottomMenuView.iv.background = AppCompatResources.getDrawable(context, R.drawable.eye)
        // The listener is set again on every bind, so it always refers to the item currently bound
        // to this holder.
        holder.binding.bottomMenuView.iv.setOnClickListener {
            ModuleAlertDialog.showVideo(context, item.filePath)
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<ResponseVideosListByInstituteAndSectionItem>) {
        // Appends instead of replacing: with 3 rows held and 2 new items, the adapter then has 5
        // rows, and passing the same batch twice shows it twice.
        statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged() // Refresh the data set
    }

    fun updateItem(updatedState: ResponseVideosListByInstituteAndSectionItem) {
        // Ids are compared as their string forms, and an id that is not found is ignored without
        // notifying the adapter.
        val position = statesList.indexOfFirst { it.id.toString() == updatedState.id.toString() }
        if (position != -1) {
            statesList = statesList.toMutableList().apply { this[position] = updatedState }
            notifyItemChanged(position)
        }
    }

    fun deleteItem(id: Int) {
        // Removes only the first row whose id matches; any later row with the same id stays in the
        // list.
        val position = statesList.indexOfFirst { it.id.toString() == id.toString() }
        if (position != -1) {
            statesList = statesList.toMutableList().apply { removeAt(position) }
            notifyItemRemoved(position) // Notify adapter to update the UI
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are never shared between different
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
