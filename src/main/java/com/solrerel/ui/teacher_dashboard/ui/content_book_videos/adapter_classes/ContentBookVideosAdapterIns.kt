/*
 * Binds ResponseContentBookVideoListInstituteItem rows with the same layout and flow as
 * ContentBookVideosAdapter, taking the labels from the institute lesson, topic and sub topic
 * details. The list grows only through updateData. updateItem and deleteItem change a single row
 * found by id and notify just that position.
 */
package com.solrerel.ui.teacher_dashboard.ui.content_book_videos.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListInstituteItem
import com.solrerel.databinding.ComponentContentBookVideosListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog

class ContentBookVideosAdapterIns(private val context: Context) :
    RecyclerView.Adapter<ContentBookVideosAdapterIns.StateViewHolder>() {
    /**
     * Rows in display order. The list starts empty, so getItemCount is zero until the first
     * updateData call.
     */
    private var statesList = listOf<ResponseContentBookVideoListInstituteItem>()

    inner class StateViewHolder(val binding: ComponentContentBookVideosListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val from = LayoutInflater.from(parent.context)
        val view =
            ComponentContentBookVideosListItemViewBinding.inflate(from, parent, false)
        return StateViewHolder(view)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val itemList = statesList[position]
        val binding = holder.binding

        // A failure here only sets lessonTv to GONE. The topic and sub topic blocks below still
        // run, so a row can show any mix of the three labels.
        try {
            binding.lessonTv.text =
                "Lesson: ${itemList.instituteLessonMasterDetails.instituteLessonName}"
            binding.lessonTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.lessonTv.visibility = View.GONE
        }
        try {
            binding.topicTv.text =
                "Topic: ${itemList.instituteTopicMasterDetails.instituteTopicName}"
            binding.topicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.topicTv.visibility = View.GONE
        }
        try {
            binding.subtopicTv.text =
                "Sub topic: ${itemList.instituteSubTopicMasterDetails.instituteSubTopicName}"
            binding.subtopicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.subtopicTv.visibility = View.GONE
        }

        binding.bottomMenuView.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.eye)
        // itemList is fixed for this bind, and a rebind after updateItem installs a new listener
        // with the new url.
        binding.bottomMenuView.iv.setOnClickListener {
            ModuleAlertDialog.showVideo(context, itemList.url)
        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Keeps the existing rows and adds the new ones after them. Calling it twice with the same
     * list therefore shows each item twice.
     */
    fun updateData(newStatesList: List<ResponseContentBookVideoListInstituteItem>) {
        statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponseContentBookVideoListInstituteItem) {
        // The swap produces a new list instead of editing the old one in place, so statesList
        // never changes under a running bind.
        val index = statesList.indexOfFirst { it.id.toString() == updatedState.id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply { set(index, updatedState) }
            notifyItemChanged(index)
        }
    }

    /**
     * Removes the first row whose id string equals the given number. The rows after it move up one
     * place, which notifyItemRemoved lets RecyclerView animate.
     */
    fun deleteItem(id: Int) {
        val index = statesList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply { removeAt(index) }
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a pooled holder is only handed back to a row at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
