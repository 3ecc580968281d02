/*
 * Binds content-book video entries to RecyclerView rows, titling each row with "Lesson: " plus the
 * lesson name, showing a formatted update date and adding an eye icon that opens the entry's url
 * in a video dialog. One private list backs every row and is swapped for a new copy on each
 * change. updateData appends a batch and redraws all rows, while updateItem and deleteItem locate
 * a single entry by id and notify just that position.
 */
package com.solrerel.ui.student_dashboard.ui.videos.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListItem
import com.solrerel.databinding.ComponentTeacherVideosListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class VideosStudentListAdapterAdmin(private val context: Context) :
    RecyclerView.Adapter<VideosStudentListAdapterAdmin.StateViewHolder>() {

    /**
     * Replaced, never mutated in place, so each edit builds a mutable copy and assigns it back.
     */
    private var statesList: List<ResponseContentBookVideoListItem> = listOf()

    /**
     * Ids mirror positions, so removing row 2 makes the old row 3 report id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Every position is its own view type, so a holder is only reused for the same row
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class StateViewHolder(val binding: ComponentTeacherVideosListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosStudentListAdapterAdmin.StateViewHolder {
        val binding = ComponentTeacherVideosListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideosStudentListAdapterAdmin.StateViewHolder, position: Int) {
        val state = statesList[position]
        with(holder.binding) {
            // Reads lessonMasterDetails directly, so each entry must carry those details to bind.
            titleTv.text = "Lesson: " + state.lessonMasterDetails.lessonName
            dateTv.text = Utils.convertDateOnlyDateNotTime(state.updatedAt)
            bottomMenuView.iv.background = AppCompatResources.getDrawable(context, R.drawable.eye)
            bottomMenuView.iv.setOnClickListener {
                ModuleAlertDialog.showVideo(context, state.url)
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Adds to what is already shown: a list of 4 plus a batch of 3 gives 7 rows, and calling it
     * twice with the same batch shows that batch twice.
     */
    fun updateData(newStatesList: List<ResponseContentBookVideoListItem>) {
        this.statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponseContentBookVideoListItem) {
        // Matching uses toString on both ids, so the first entry whose id prints the same as the
        // updated one is replaced.
        val index = statesList.indexOfFirst { state -> state.id.toString() == updatedState.id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                set(index, updatedState)
            }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        val index = statesList.indexOfFirst { state -> state.id.toString() == id.toString() }
        // Unknown ids are ignored without any notification.
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
        }
    }
}
