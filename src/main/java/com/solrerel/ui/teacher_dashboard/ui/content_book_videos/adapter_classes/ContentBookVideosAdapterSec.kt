/*
 * Renders ResponseContentBookVideoListSectionItem rows in the shared video list layout, reading
 * names from the section lesson, topic and sub topic details and opening the url from the eye
 * icon. State is one list that updateData extends and that updateItem and deleteItem rewrite by
 * id. Each change posts the matching notify call.
 */
package com.solrerel.ui.teacher_dashboard.ui.content_book_videos.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListSectionItem
import com.solrerel.databinding.ComponentContentBookVideosListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog

class ContentBookVideosAdapterSec(private val context: Context) :
    RecyclerView.Adapter<ContentBookVideosAdapterSec.StateViewHolder>() {
    /**
     * The only state behind the adapter. getItemCount reads its size and onBindViewHolder reads
     * each position from it.
     */
    private var statesList = listOf<ResponseContentBookVideoListSectionItem>()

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

        // Showing the label on success matters: a recycled holder may have had this label hidden
        // by an earlier failing row.
        try {
            binding.lessonTv.text =
                "Lesson: ${itemList.sectionLessonMasterDetails.sectionLessonName}"
            binding.lessonTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.lessonTv.visibility = View.GONE
        }
        try {
            binding.topicTv.text =
                "Topic: ${itemList.sectionTopicMasterDetails.sectionTopicName}"
            binding.topicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.topicTv.visibility = View.GONE
        }
        try {
            binding.subtopicTv.text =
                "Sub topic: ${itemList.sectionSubTopicMasterDetails.sectionSubTopicName}"
            binding.subtopicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.subtopicTv.visibility = View.GONE
        }

        // The icon and listener are reset on every bind, so no row keeps a click target from
        // another item.
        binding.bottomMenuView.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.eye)
        binding.bottomMenuView.iv.setOnClickListener {
            ModuleAlertDialog.showVideo(context, itemList.url)
        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Existing rows stay and the new ones follow them, so an empty argument leaves the rows
     * unchanged but still redraws every row.
     */
    fun updateData(newStatesList: List<ResponseContentBookVideoListSectionItem>) {
        statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponseContentBookVideoListSectionItem) {
        val index = statesList.indexOfFirst { it.id.toString() == updatedState.id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply { set(index, updatedState) }
            notifyItemChanged(index)
        }
    }

    /**
     * A missing id is ignored. Otherwise the row is dropped and the indexes of all later rows
     * shrink by one.
     */
    fun deleteItem(id: Int) {
        val index = statesList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply { removeAt(index) }
            notifyItemRemoved(index)
        }
    }

    /**
     * Returns the position, so the value belongs to the slot rather than to the item's own id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Making the type equal to the position means onCreateViewHolder runs for each newly reached
     * position instead of reusing a holder from another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
