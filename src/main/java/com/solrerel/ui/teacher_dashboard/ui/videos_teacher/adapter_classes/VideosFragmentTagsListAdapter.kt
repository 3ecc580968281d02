/*
 * Shows tags in a RecyclerView as either grid or list cells. Every row binds both cells, and the
 * isGrid flag decides which one is visible. updateData replaces the whole list, while updateItem
 * and deleteItem patch single entries matched by tag id, each sending the matching change notice.
 * Tapping a card asks the hosting dashboard activity to open the teacher videos screen for that
 * tag's id.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solrerel.R
import com.solrerel.databinding.ComponentTagListAndGridViewItemLayoutBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContentItem

class VideosFragmentTagsListAdapter(private val context: Context) : RecyclerView.Adapter<VideosFragmentTagsListAdapter.StateViewHolder>() {

    /**
     * Treated as read-only, so every update method assigns a new list instead of changing this one
     * in place.
     */
    private var statesList = emptyList<ResponseVideosTagsByContentItem>()
    /**
     * Starts as true, so rows show the grid cell until setGridLayout(false) is called.
     */
    private var isGrid = true
    /**
     * One item layout holds two sets of the tag label and icon (tv/iv and tvTwo/ivTwo), so both
     * modes can be shown from the same holder.
     */
    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val tv:TextView = binding.tv
        val textbookCv:MaterialCardView = binding.textbookCv
        val iv = binding.iv

        val tvTwo:TextView = binding.tvTwo
        val ivTwo = binding.ivTwo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTagListAndGridViewItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }
    /**
     * The mode applies to every row, so the whole data set is rebound rather than only changed
     * positions.
     */
    fun setGridLayout(isGridStatus:Boolean){
        isGrid = isGridStatus
        notifyDataSetChanged()
    }

    /**
     * Both label/icon sets are filled whatever the mode, so switching modes only toggles the
     * visibility of gridViewLL and listViewLL.
     */
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]

        holder.tv.text = currentItem.tagMasterDetails.tagName
        holder.iv.background = AppCompatResources.getDrawable(context,R.drawable.tags_new)

        holder.tvTwo.text = currentItem.tagMasterDetails.tagName
        holder.ivTwo.background = AppCompatResources.getDrawable(context,R.drawable.tags_new)


        if (isGrid) {
            holder.binding.gridViewLL.visibility = View.VISIBLE
            holder.binding.listViewLL.visibility = View.GONE
        }else{
            holder.binding.gridViewLL.visibility = View.GONE
            holder.binding.listViewLL.visibility = View.VISIBLE
        }


        // Precondition: the adapter's context must be a TeacherDashboardActivity, or this cast
        // throws ClassCastException on click.
        holder.textbookCv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToVideosTeacherFragment(true,currentItem.tagMasterDetails.id.toString())

        }

    }


    override fun getItemCount() = statesList.size

    fun updateData(newStatesList: List<ResponseVideosTagsByContentItem>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }
    fun updateItem(updatedState: ResponseVideosTagsByContentItem) {
        // Ids are compared by their string form, and only the first match is replaced. If no tag
        // matches, the list and the view are left unchanged.
        val index = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == updatedState.tagMasterDetails.id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply { this[index] = updatedState }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // The id is converted to a string to match updateItem's comparison. Removing index 2 of 5
        // leaves 4 rows, and notifyItemRemoved(2) animates only that row.
        val index = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == id.toString()}
        if (index != -1) {
            statesList = statesList.toMutableList().apply { removeAt(index) }
            notifyItemRemoved(index)
        }
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
