/*
 * Lists section video entries, each row showing the section lesson, topic and sub topic names and
 * an eye icon that plays the entry's url in a dialog. Changes go through updateData, updateItem
 * and deleteItem, which swap in an edited copy of statesList before telling RecyclerView which
 * rows changed.
 */
package com.solrerel.ui.student_dashboard.ui.note_books_videos.adapter_classes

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

class NoteBookVideosFragmentVideosAdapterSection(private val context: Context) :
    RecyclerView.Adapter<NoteBookVideosFragmentVideosAdapterSection.StateViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder and replaced whole on each change.
     */
    private var statesList: List<ResponseContentBookVideoListSectionItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentContentBookVideosListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Returning the position gives every row its own view type, so a holder is never reused for
     * another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is just the position, so it belongs to the slot, not to the entry in it.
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
            // If reading the section lesson name throws, the label is hidden and the bind goes on;
            // topic and sub topic follow the same rule.
            binding.lessonTv.text =
                "Lesson: " + items.sectionLessonMasterDetails.sectionLessonName
            binding.lessonTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.lessonTv.visibility = View.GONE
        }

        try {
            binding.topicTv.text = "Topic: " + items.sectionTopicMasterDetails.sectionTopicName
            binding.topicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.topicTv.visibility = View.GONE
        }

        try {
            binding.subtopicTv.text =
                "Sub topic: " + items.sectionSubTopicMasterDetails.sectionSubTopicName
            binding.subtopicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.subtopicTv.visibility = View.GONE
        }

        // The icon is set on every bind from the adapter's own context.
        binding.bottomMenuView.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.eye)

        binding.bottomMenuView.iv.setOnClickListener {
            //to show the video in an alert dialog
            ModuleAlertDialog.showVideo(context, items.url)
        }

    }

    /**
     * Adds to the end instead of replacing: 6 rows plus 3 gives 9, and repeated items appear
     * twice.
     */
    fun updateData(newStatesList: List<ResponseContentBookVideoListSectionItem>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    /**
     * Compares ids as text, replaces the first match and redraws only that row; no match leaves
     * the list as it was.
     */
    fun updateItem(updatedState: ResponseContentBookVideoListSectionItem) {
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
     * The first entry whose id prints as the given number is removed, and later rows move up by
     * one.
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
