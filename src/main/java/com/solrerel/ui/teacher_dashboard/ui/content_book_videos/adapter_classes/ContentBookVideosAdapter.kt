/*
 * Shows video items in a RecyclerView, one row each, with lesson, topic and sub topic labels and
 * an eye icon that plays the item's url through ModuleAlertDialog.showVideo. Every change swaps
 * the read-only list for a fresh copy before telling RecyclerView which rows moved.
 */
package com.solrerel.ui.teacher_dashboard.ui.content_book_videos.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListItem
import com.solrerel.databinding.ComponentContentBookVideosListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog

class ContentBookVideosAdapter(private val context: Context) :
    RecyclerView.Adapter<ContentBookVideosAdapter.StateViewHolder>() {
    private var statesList = listOf<ResponseContentBookVideoListItem>()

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

        // Each label sits in its own try block, so an exception while reading one nested name
        // hides only that label and leaves the other two showing.
        try {
            binding.lessonTv.text =
                "Lesson: ${itemList.lessonMasterDetails.lessonName}"
            binding.lessonTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.lessonTv.visibility = View.GONE
        }
        try {
            binding.topicTv.text =
                "Topic: ${itemList.topicMasterDetails.topicName}"
            binding.topicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.topicTv.visibility = View.GONE
        }
        try {
            binding.subtopicTv.text =
                "Sub topic: ${itemList.subTopicMasterDetails.subTopicName}"
            binding.subtopicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.subtopicTv.visibility = View.GONE
        }

        binding.bottomMenuView.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.eye)
        // The listener captures the item bound at this moment, so a tap plays the url of the row
        // as it was last bound.
        binding.bottomMenuView.iv.setOnClickListener {
            ModuleAlertDialog.showVideo(context, itemList.url)
        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Appends rather than replaces: passing two items to a list of three leaves five rows, and
     * notifyDataSetChanged redraws all of them.
     */
    fun updateData(newStatesList: List<ResponseContentBookVideoListItem>) {
        statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponseContentBookVideoListItem) {
        // Ids are compared by their string form and only the first match is replaced; with no
        // match nothing changes and nothing is notified.
        val index = statesList.indexOfFirst { it.id.toString() == updatedState.id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply { set(index, updatedState) }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        val index = statesList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply { removeAt(index) }
            notifyItemRemoved(index)
        }
    }

    /**
     * The id is the position itself, so after deleteItem removes index 1 the row that was at index
     * 2 reports id 1.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
