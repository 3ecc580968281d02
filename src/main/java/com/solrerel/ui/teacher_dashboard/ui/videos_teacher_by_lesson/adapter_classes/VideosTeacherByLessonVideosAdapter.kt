/*
 * Shows a list of teacher videos, each row with its title, its update date and two icons: the eye
 * icon opens the video in a dialog, and the delete icon asks for confirmation before calling the
 * view model's deleteTeacherVideo with the item id as a string. Rows come only from statesList.
 * updateData appends to it, resetStatesList empties it, and updateItem and deleteItem replace or
 * remove one entry, matched by the string form of its id. Each of these methods builds a new list
 * and assigns it to statesList rather than changing the old one.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherVideosListItemViewTwoIconsBinding
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSectionItem
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson.VideosTeacherByLessonFragmentViewModel
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class VideosTeacherByLessonVideosAdapter(
    private val context: Context,
    val viewmodel: VideosTeacherByLessonFragmentViewModel
) :
    RecyclerView.Adapter<VideosTeacherByLessonVideosAdapter.StateViewHolder>(){
    /**
     * Read by position in onBindViewHolder and getItemCount; the mutators swap in a whole new list
     * rather than editing this one.
     */
    private var statesList:  List<ResponseVideosListByInstituteAndSectionItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentTeacherVideosListItemViewTwoIconsBinding)
        : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherVideosListItemViewTwoIconsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        with(holder.binding) {
            titleTv.text = item.title
            dateTv.text = Utils.convertDateOnlyDateNotTime(item.updatedAt)
            bottomMenuView.ivOne.background = AppCompatResources.getDrawable(context, R.drawable.eye)
            bottomMenuView.ivOne.setOnClickListener {
                ModuleAlertDialog.showVideo(context, item.filePath)
            }
            bottomMenuView.ivTwo.background = AppCompatResources.getDrawable(context, R.drawable.delete)
            bottomMenuView.ivTwo.setOnClickListener {
                ModuleAlertDialog.showOkCancelDialog(
                    context,
                    context.getString(R.string.confirm), context.getString(R.string.are_you_sure_you_want_to_delete)) {
                    // Only asks the view model to delete; the row stays on screen until deleteItem
                    // is called with the same id string.
                    viewmodel.deleteTeacherVideo(item.id.toString())
                }
            }
        }
    }

    override fun getItemCount(): Int = statesList.size


    /**
     * Appends rather than replaces: two calls with three items each leave six rows, so call
     * resetStatesList first to show a fresh list.
     */
    fun updateData(newStatesList: List<ResponseVideosListByInstituteAndSectionItem>) {
        val updatedList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        statesList = updatedList
        notifyDataSetChanged()
    }
    /**
     * Sends no notification, so the RecyclerView keeps drawing the old rows until a later update
     * notifies it.
     */
    fun resetStatesList() {
        statesList = emptyList()
    }

    fun updateItem(updatedState: ResponseVideosListByInstituteAndSectionItem) {
        // Find the index of the item to be updated
        val index = statesList.indexOfFirst { it.id.toString() == updatedState.id.toString() }

        if (index != -1) {
            // Create a mutable copy of the current list
            val updatedList = statesList.toMutableList()
            updatedList[index] = updatedState

            // Update the adapter's list with the new contents
            statesList = updatedList

            // Notify the adapter that the item has changed
            notifyItemChanged(index)
        }
    }

    /**
     * The id must equal item.id.toString(), the same form the delete confirmation passes to the
     * view model; nothing happens if no row matches.
     */
    fun deleteItem(id: String) {
        // Find the index of the item to be deleted
        val index = statesList.indexOfFirst { it.id.toString() == id }

        if (index != -1) {
            // Create a mutable copy of the current list and remove the item
            val updatedList = statesList.toMutableList()
            updatedList.removeAt(index)

            // Update the adapter's list with the new contents
            statesList = updatedList

            // Notify RecyclerView that the item has been removed
            notifyItemRemoved(index)
        }
    }




    /**
     * The id is just the position, so after a removal the rows that follow take new ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
