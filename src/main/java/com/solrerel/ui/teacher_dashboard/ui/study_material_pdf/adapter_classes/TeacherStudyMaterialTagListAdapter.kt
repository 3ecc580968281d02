/*
 * Shows PDF tags in a RecyclerView that can switch between a grid look and a list look. Each row's
 * layout holds both variants; onBindViewHolder fills both with the same tag name and icon, then
 * shows one according to isGrid. setGridLayout changes isGrid and then redraws every row. Tapping
 * a row asks TeacherDashboardActivity to open the PDF admin screen for that tag's id, and updates
 * and removals find items by tag id.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentTagListAndGridViewItemLayoutBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContentItem

class TeacherStudyMaterialTagListAdapter(private val context: Context) : RecyclerView.Adapter<TeacherStudyMaterialTagListAdapter.StateViewHolder>() {

    private var statesList: List<ResponsePdfTagsByContentItem> = emptyList()

    private var isGrid: Boolean = true


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        return StateViewHolder(ComponentTagListAndGridViewItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    fun setGridLayout(isGridStatus: Boolean) {
        isGrid = isGridStatus
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val item = statesList[position]

        holder.tv.text = item.tagMasterDetails?.tagName
        // The list variant dereferences tagMasterDetails with !!, so an item without tag details
        // throws here while binding.
        holder.tvTwo.text = item.tagMasterDetails!!.tagName

        holder.iv.background = AppCompatResources.getDrawable(context,R.drawable.tags_new)
        holder.ivTwo.background = AppCompatResources.getDrawable(context,R.drawable.tags_new)

        // Exactly one of the two containers is visible after each bind, so toggling needs no new
        // inflation.
        if (isGrid) {
            holder.binding.gridViewLL.visibility = View.VISIBLE
            holder.binding.listViewLL.visibility = View.GONE
        } else {
            holder.binding.gridViewLL.visibility = View.GONE
            holder.binding.listViewLL.visibility = View.VISIBLE
        }


        // Passes true and the tag id as a string; the cast throws on tap unless the context is a
        // TeacherDashboardActivity.
        holder.textbookCv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToPdfAdminFragment(true,
                item.tagMasterDetails!!.id.toString())
        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<ResponsePdfTagsByContentItem>) {
        this.statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        val  tv = binding.tv
        val  textbookCv = binding.textbookCv
        val iv = binding.iv

        val tvTwo = binding.tvTwo
        val ivTwo = binding.ivTwo

    }

    fun updateItem(updatedState: ResponsePdfTagsByContentItem) {
        // Ids are compared as strings, e.g. an item whose tag id is 7 matches an update whose tag
        // id is 7; only the first match is replaced.
        val index = statesList.indexOfFirst { it.tagMasterDetails!!.id.toString() == updatedState.tagMasterDetails!!.id.toString()}
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                this[index] = updatedState
            }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // The Int id is turned into text and compared with each tag id's text, so deleteItem(7)
        // removes the first item whose tag id prints as "7".
        val index = statesList.indexOfFirst { it.tagMasterDetails!!.id.toString() == id.toString()}
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
        }
    }
}
