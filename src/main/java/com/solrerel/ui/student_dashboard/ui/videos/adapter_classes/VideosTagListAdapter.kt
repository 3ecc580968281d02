/*
 * Binds a list of video tags into RecyclerView rows. Each row holds both a grid layout and a list
 * layout, and a shared flag decides which one shows. updateData replaces the whole list, while
 * updateItem and deleteItem find an entry by its tag id and refresh only that row. Tapping a row's
 * card asks the hosting StudentDashboardActivity to navigate to the videos screen with that tag's
 * id.
 */
package com.solrerel.ui.student_dashboard.ui.videos.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTagListAndGridViewItemLayoutBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContentItem

class VideosTagListAdapter(private val context: Context) :
    RecyclerView.Adapter<VideosTagListAdapter.StateViewHolder>() {

    /**
     * The list is never changed in place; updateItem and deleteItem build a mutable copy and then
     * assign it back.
     */
    private var statesList = emptyList<ResponseVideosTagsByContentItem>()
    /**
     * Starts in grid mode; setGridLayout changes it for all rows at once.
     */
    private var isGrid = true

    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tv = binding.tv
        val textbookCv = binding.textbookCv
        val iv = binding.iv
        val tvTwo = binding.tvTwo
        val ivTwo = binding.ivTwo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTagListAndGridViewItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    fun setGridLayout(isGridStatus: Boolean) {
        this.isGrid = isGridStatus
        // A full rebind is needed because row visibility is set only in onBindViewHolder, so rows
        // already on screen would keep the old layout.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        holder.tv.text = item.tagMasterDetails.tagName
        holder.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.tags_new)

        holder.tvTwo.text = item.tagMasterDetails.tagName
        holder.ivTwo.background =
            AppCompatResources.getDrawable(context, R.drawable.tags_new)

        // Both layouts are filled above, and this only picks which one is visible; with isGrid
        // false, gridViewLL is GONE and listViewLL is VISIBLE.
        if (isGrid) {
            holder.binding.gridViewLL.visibility = View.VISIBLE
            holder.binding.listViewLL.visibility = View.GONE
        } else {
            holder.binding.gridViewLL.visibility = View.GONE
            holder.binding.listViewLL.visibility = View.VISIBLE
        }

        // The cast requires the adapter's context to be a StudentDashboardActivity, and the tag id
        // is sent as a string.
        holder.textbookCv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToVideosFragment(
                true,
                item.tagMasterDetails.id.toString()
            )
        }

    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(newStatesList: List<ResponseVideosTagsByContentItem>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponseVideosTagsByContentItem) {
        // Ids are compared by their string forms, and -1 means no match, so an unknown tag leaves
        // the list untouched.
        val index = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == updatedState.tagMasterDetails.id.toString() }
        if (index != -1) {
            val mutableStatesList = statesList.toMutableList()
            mutableStatesList[index] = updatedState
            statesList = mutableStatesList
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        val index = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == id.toString() }
        if (index != -1) {
            val mutableStatesList = statesList.toMutableList()
            mutableStatesList.removeAt(index)
            statesList = mutableStatesList
            notifyItemRemoved(index)
        }
    }

    /**
     * Ids equal positions, so after deleteItem the rows below take new ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position; row 3
     * reuses only holders created for type 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
