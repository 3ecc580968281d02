/*
 * Lists institute video entries in RecyclerView rows, each titled with the institute lesson name,
 * dated with the formatted update time and given an eye icon that opens the entry's url through
 * ModuleAlertDialog.showVideo. A single private list feeds the rows and is replaced by a modified
 * copy whenever it changes. updateData appends new entries and refreshes the whole list, whereas
 * updateItem and deleteItem search by id and notify only the affected position.
 */
package com.solrerel.ui.student_dashboard.ui.videos.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListInstituteItem
import com.solrerel.databinding.ComponentTeacherVideosListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class VideosStudentListAdapterIns(private val context: Context) :
    RecyclerView.Adapter<VideosStudentListAdapterIns.StateViewHolder>() {

    /**
     * Backing list for every row; getItemCount and onBindViewHolder both read it, so it must stay
     * in step with the notify calls.
     */
    private var statesList: List<ResponseContentBookVideoListInstituteItem> = listOf()

    /**
     * Returns the position itself, so the same entry gets a new id once rows before it are
     * removed.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosStudentListAdapterIns.StateViewHolder {
        val binding = ComponentTeacherVideosListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideosStudentListAdapterIns.StateViewHolder, position: Int) {
        val state = statesList[position]
        with(holder.binding) {
            // Reads instituteLessonMasterDetails directly, so each entry must carry those details
            // to bind.
            titleTv.text = state.instituteLessonMasterDetails.instituteLessonName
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
     * Keeps existing rows and adds the batch after them; 2 shown entries plus 5 new ones leave 7,
     * with a full refresh even for an empty batch.
     */
    fun updateData(newStatesList: List<ResponseContentBookVideoListInstituteItem>) {
        this.statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponseContentBookVideoListInstituteItem) {
        // Both ids are turned into strings before comparing, and only the first match is replaced.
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
        // Nothing changes when no entry has this id.
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
        }
    }
}
