/*
 * Lists institute video entries, labelling each row with its institute lesson, topic and sub topic
 * names and adding an eye icon that plays the entry's url in a dialog. statesList is never changed
 * in place: updateData, updateItem and deleteItem each copy it, edit the copy, store it and then
 * notify RecyclerView.
 */
package com.solrerel.ui.student_dashboard.ui.note_books_videos.adapter_classes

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

class NoteBookVideosFragmentVideosAdapterInstitute(private val context: Context) :
    RecyclerView.Adapter<NoteBookVideosFragmentVideosAdapterInstitute.StateViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateData is first called.
     */
    private var statesList: List<ResponseContentBookVideoListInstituteItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentContentBookVideosListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * View type equals the position, so holders are pooled per row rather than shared.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids follow positions, not entries, so removing row 2 gives the old row 3 the id 2.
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
            // Any exception while reading the institute lesson name hides the label; each of the
            // three labels is guarded on its own.
            binding.lessonTv.text =
                "Lesson: " + items.instituteLessonMasterDetails.instituteLessonName
            binding.lessonTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.lessonTv.visibility = View.GONE
        }

        try {
            binding.topicTv.text = "Topic: " + items.instituteTopicMasterDetails.instituteTopicName
            binding.topicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.topicTv.visibility = View.GONE
        }

        try {
            binding.subtopicTv.text =
                "Sub topic: " + items.instituteSubTopicMasterDetails.instituteSubTopicName
            binding.subtopicTv.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.subtopicTv.visibility = View.GONE
        }

        binding.bottomMenuView.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.eye)

        // Opens the dialog with the constructor context and the url of the item bound here.
        binding.bottomMenuView.iv.setOnClickListener {
            //to show the video in an alert dialog
            ModuleAlertDialog.showVideo(context, items.url)
        }

    }

    /**
     * New entries go after the existing ones, so a second page of 4 after 10 rows makes 14; every
     * row is then redrawn.
     */
    fun updateData(newStatesList: List<ResponseContentBookVideoListInstituteItem>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    /**
     * Matches on the ids' text form; only the first equal entry is swapped and only its row is
     * redrawn.
     */
    fun updateItem(updatedState: ResponseContentBookVideoListInstituteItem) {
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
     * Does nothing when no id matches; otherwise only the first match is dropped.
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
