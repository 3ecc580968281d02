/*
 * Shows tags in a RecyclerView that switches between a grid and a list look within the same
 * adapter. Each row's layout holds both a grid block and a list block, both filled with the same
 * tag name and icon, and isGrid only decides which block is visible. updateData replaces the whole
 * list, while updateItem and deleteItem find one entry by its tag id. Tapping a card asks
 * StudentDashboardActivity to open the teacher videos screen for that tag.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_teacher.adapter_classes

import android.annotation.SuppressLint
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
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContentItem

class VideosTagListAdapter(private val context: Context) : RecyclerView.Adapter<VideosTagListAdapter.StateViewHolder>() {

    /**
     * Keeps the binding's views under short names so onBindViewHolder can fill both the grid and
     * list versions.
     */
    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        val tv: TextView=binding.tv
        val textbookCv: MaterialCardView=binding.textbookCv
        val iv: ImageView=binding.iv
        val tvTwo: TextView=binding.tvTwo
        val ivTwo: ImageView=binding.ivTwo
    }

    private var statesList: List<ResponseVideosTagsByContentItem> = emptyList()
    /**
     * Defaults to grid; setGridLayout changes it and rebinds every row, because visibility is only
     * applied in onBindViewHolder.
     */
    private var isGrid = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTagListAndGridViewItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGridLayout(isGridStatus: Boolean){
        isGrid=isGridStatus
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        holder.apply {
            tv.text = item.tagMasterDetails.tagName
            iv.background = AppCompatResources.getDrawable(context, R.drawable.tags_new)
            tvTwo.text = item.tagMasterDetails.tagName
            ivTwo.background = AppCompatResources.getDrawable(context, R.drawable.tags_new)
        }

        if (isGrid){
            holder.binding.gridViewLL.visibility=View.VISIBLE
            holder.binding.listViewLL.visibility=View.GONE
        }else{
            holder.binding.gridViewLL.visibility=View.GONE
            holder.binding.listViewLL.visibility=View.VISIBLE
        }

        // The context must be a StudentDashboardActivity, or the cast throws ClassCastException on
        // tap; the tag id is passed as a string with the flag set to true.
        holder.textbookCv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToVideosFragmentByTeacher(true,item.tagMasterDetails.id.toString())
        }
    }

    override fun getItemCount(): Int = statesList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseVideosTagsByContentItem>) {
        // Unlike VideosAdapter.updateData, this replaces the list instead of appending to it.
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponseVideosTagsByContentItem) {
        val index = statesList.indexOfFirst { it.tagMasterDetails.id.toString()  == updatedState.tagMasterDetails.id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().also { it[index] = updatedState }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // The Int id and each tag id are compared as strings; only the first match is removed, and
        // an unknown id does nothing.
        val index = statesList.indexOfFirst { it.tagMasterDetails.id.toString()  == id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().also { it.removeAt(index) }
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
