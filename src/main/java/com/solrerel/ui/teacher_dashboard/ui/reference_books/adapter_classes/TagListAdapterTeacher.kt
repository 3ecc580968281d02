/*
 * Shows reference-book tags as cards that can be laid out as a grid or as a list, and opens the
 * tag's PDF list when a card is tapped. Each item layout holds both a grid block and a list block,
 * and both are filled with the same name and icon. isGrid decides which block is visible, and
 * setGridLayout rebinds every row to switch them. updateData replaces the whole list, and a tap
 * hands the tag id to TeacherDashboardActivity for navigation.
 */
package com.solrerel.ui.teacher_dashboard.ui.reference_books.adapter_classes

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
import com.solrerel.api_services.common_data_classes.ResponseTagListForReferenceBooksItem
import com.solrerel.databinding.ComponentTagListAndGridViewItemLayoutBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

class TagListAdapterTeacher(private val context: Context) : RecyclerView.Adapter<TagListAdapterTeacher.StateViewHolder>() {
    private var statesList: List<ResponseTagListForReferenceBooksItem> = listOf()
    /**
     * Starts as true, so rows show the grid block until setGridLayout(false) is called.
     */
    private var isGrid: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTagListAndGridViewItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGridLayout(isGridStatus: Boolean) {
        isGrid = isGridStatus
        // A full refresh is needed because every bound row has to flip which block it shows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        // The grid and list blocks get identical text and icons, so switching modes needs no extra
        // data.
        holder.tv.text = item.tagMasterDetails.tagName
        holder.iv.background = AppCompatResources.getDrawable(context,R.drawable.tags_new)
        holder.tvTwo.text = item.tagMasterDetails.tagName
        holder.ivTwo.background = AppCompatResources.getDrawable(context,R.drawable.tags_new)

        if (isGrid) {
            holder.binding.gridViewLL.visibility = View.VISIBLE
            holder.binding.listViewLL.visibility = View.GONE
        } else {
            holder.binding.gridViewLL.visibility = View.GONE
            holder.binding.listViewLL.visibility = View.VISIBLE
        }

        // The context must be a TeacherDashboardActivity, otherwise the cast throws on tap; "pdfs"
        // and the tag id are passed as strings.
        holder.textbookCv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToReferenceBooksPage("pdfs",item.tagMasterDetails.id.toString())
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseTagListForReferenceBooksItem>) {
        // Takes the caller's list as it is, with no copy, and drops all previous rows.
        statesList = newStatesList
        notifyDataSetChanged()
    }

    /**
     * Looks up the child views once per holder so that binding reuses them.
     */
    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        val tv: TextView = binding.tv
        val textbookCv: MaterialCardView = binding.textbookCv
        val iv: ImageView = binding.iv
        val tvTwo: TextView = binding.tvTwo
        val ivTwo: ImageView = binding.ivTwo
    }
}
