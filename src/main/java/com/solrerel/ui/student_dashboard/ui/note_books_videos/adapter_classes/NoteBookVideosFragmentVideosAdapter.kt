/*
 * Lists video entries, each row labelled with its lesson, topic and sub topic, plus an eye icon
 * that opens the entry's url in a video dialog. updateData, updateItem and deleteItem each build a
 * new copy of statesList and then send RecyclerView the matching notice so the rows redraw.
 */
package com.solrerel.ui.student_dashboard.ui.note_books_videos.adapter_classes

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

class NoteBookVideosFragmentVideosAdapter(private val context: Context) :
    RecyclerView.Adapter<NoteBookVideosFragmentVideosAdapter.StateViewHolder>() {

    private var statesList: List<ResponseContentBookVideoListItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentContentBookVideosListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is the position, not the item's id, so after a delete the ids of later rows shift
     * down by one.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        return StateViewHolder(
            ComponentContentBookVideosListItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val items = statesList[position]
        val binding = holder.binding

        //to set values
        try {
            // If reading the nested name throws, the label is hidden instead of the bind failing;
            // the topic and sub topic blocks handle their own labels the same way.
            binding.lessonTv.text = "Lesson: " + items.lessonMasterDetails.lessonName
            binding.lessonTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.lessonTv.visibility = View.GONE
        }

        try {
            binding.topicTv.text = "Topic: " + items.topicMasterDetails.topicName
            binding.topicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.topicTv.visibility = View.GONE
        }

        try {
            binding.subtopicTv.text = "Sub topic: " + items.subTopicMasterDetails.subTopicName
            binding.subtopicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.subtopicTv.visibility = View.GONE
        }

        binding.bottomMenuView.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.eye)

        // The listener captures the item from this bind, so a url changed by updateItem takes
        // effect through the rebind that notifyItemChanged brings.
        binding.bottomMenuView.iv.setOnClickListener {
            //to show the video in an alert dialog
            ModuleAlertDialog.showVideo(context, items.url)
        }

    }

    /**
     * Appends rather than replaces: 3 rows plus 2 new gives 5, and the same items passed twice
     * show twice.
     */
    fun updateData(newStatesList: List<ResponseContentBookVideoListItem>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    /**
     * Ids are compared by their text form and only the first match is replaced; with no match no
     * notice is sent.
     */
    fun updateItem(updatedState: ResponseContentBookVideoListItem) {
        val positions: Int =
            statesList.indexOfFirst { it.id.toString() == updatedState.id.toString() }

        if (positions != -1) {
            val updatedList = statesList.toMutableList()
            updatedList[positions] = updatedState
            statesList = updatedList
            notifyItemChanged(positions)
        }
    }

    /**
     * Removes only the first entry whose id prints as the given number; the rows after it move up
     * by one.
     */
    fun deleteItem(id: Int) {
        val positions: Int =
            statesList.indexOfFirst { it.id.toString() == id.toString() }

        if (positions != -1) {
            val updatedList = statesList.toMutableList()
            updatedList.removeAt(positions)
            statesList = updatedList
            notifyItemRemoved(positions)
        }
    }

}
