/*
 * Displays tags from ResponseVideosTagsByContentItem in a RecyclerView. Each row holds both a grid
 * layout and a list layout, and the isGrid flag decides which one is visible. Callers replace the
 * whole list with updateData and change or remove single rows by tag id with updateItem and
 * deleteItem. They switch the layout with setGridLayout, which rebinds every row. Tapping a row's
 * card asks the hosting TeacherDashboardActivity to open the videos admin screen for that tag's
 * id.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solrerel.R
import com.solrerel.databinding.ComponentTagListAndGridViewItemLayoutBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContentItem

class VideosFragmentTagsListAdapterAdmin(private val context: Context) :
    RecyclerView.Adapter<VideosFragmentTagsListAdapterAdmin.StateViewHolder>() {

    private var statesList: List<ResponseVideosTagsByContentItem> = emptyList()
    /**
     * Starts true, so rows show the grid layout until setGridLayout(false) is called.
     */
    private var isGrid: Boolean = true

    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tv: TextView = binding.tv
        val textbookCv: MaterialCardView = binding.textbookCv
        val iv: ImageView = binding.iv
        val tvTwo: TextView = binding.tvTwo
        val ivTwo: ImageView = binding.ivTwo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTagListAndGridViewItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    /**
     * Every row must be rebound because the layout choice is applied in onBindViewHolder, not when
     * the holder is created.
     */
    fun setGridLayout(isGridStatus: Boolean) {
        this.isGrid = isGridStatus
        notifyDataSetChanged() // Refresh the layout
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        holder.tv.text = item.tagMasterDetails.tagName
        // Both the grid half and the list half are filled on every bind, so toggling isGrid needs
        // only a visibility change.
        holder.iv.background = AppCompatResources.getDrawable(context, R.drawable.tags_new)
        holder.tvTwo.text = item.tagMasterDetails.tagName
        holder.ivTwo.background = AppCompatResources.getDrawable(context, R.drawable.tags_new)

        if (isGrid) {
            holder.binding.gridViewLL.visibility = View.VISIBLE
            holder.binding.listViewLL.visibility = View.GONE
        } else {
            holder.binding.gridViewLL.visibility = View.GONE
            holder.binding.listViewLL.visibility = View.VISIBLE
        }
        // The context passed to the constructor must be a TeacherDashboardActivity, or this cast
        // throws when a card is tapped; the tag id is passed on as a string along with true.
        holder.textbookCv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToVideosAdminFragment(true, item.tagMasterDetails.id.toString())
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<ResponseVideosTagsByContentItem>) {
        statesList = newStatesList
        notifyDataSetChanged() // Refresh the data set
    }

    fun updateItem(updatedState: ResponseVideosTagsByContentItem) {
        // Ids are compared as strings, and only the first match is replaced; an id that is not
        // found leaves the list and the UI unchanged.
        val position = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == updatedState.tagMasterDetails.id.toString() }
        if (position != -1) {
            // toMutableList builds a new list, so the list that was handed to updateData is not
            // modified.
            statesList = statesList.toMutableList().apply { this[position] = updatedState }
            notifyItemChanged(position)
        }
    }

    fun deleteItem(id: Int) {
        val position = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == id.toString() }
        if (position != -1) {
            // For a list of 4 rows with a match at index 1, the new list has 3 rows and only that
            // one row is animated out.
            statesList = statesList.toMutableList().apply { removeAt(position) }
            notifyItemRemoved(position) // Notify adapter to update the UI
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
