/*
 * Shows a PDF's tags as either a grid or a list. Each row's binding holds both layouts, both
 * filled with the tag name and icon, and onBindViewHolder hides one according to isGrid.
 * setGridLayout changes the mode and rebinds every row. updateData replaces the whole list, while
 * updateItem and deleteItem change one row found by tag id. Tapping a row's card asks
 * TeacherDashboardActivity to open the teacher notes screen for that tag.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.adapter_classes

import android.annotation.SuppressLint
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

class UploadedBookTeacherTagsAdapter(
    private val context: Context,
) :
    RecyclerView.Adapter<UploadedBookTeacherTagsAdapter.StateViewHolder>() {

    private var statesList: List<ResponsePdfTagsByContentItem> = listOf()
    /**
     * Grid layout is shown until setGridLayout(false) is called.
     */
    private var isGrid =true

    /**
     * Shortcuts to binding views; tv/iv and tvTwo/ivTwo are pairs filled with the same tag name
     * and icon on every bind.
     */
    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tv=binding.tv
        val textbookCv=binding.textbookCv
        val iv=binding.iv
        val tvTwo=binding.tvTwo
        val ivTwo=binding.ivTwo
    }

    // Create a new ViewHolder instance
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        return StateViewHolder(
            ComponentTagListAndGridViewItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGridLayout(isGridStatus: Boolean) {
        isGrid = isGridStatus
        notifyDataSetChanged()
    }
    // bind data to the UI elements
    override fun onBindViewHolder(holder: UploadedBookTeacherTagsAdapter.StateViewHolder, position: Int) {
        val record = statesList[position]
        holder.tv.text=record.tagMasterDetails.tagName
        holder.iv.background = AppCompatResources.getDrawable(context,R.drawable.tags_new)

        holder.tvTwo.text=record.tagMasterDetails.tagName
        holder.ivTwo.background=AppCompatResources.getDrawable(context,R.drawable.tags_new)

        // Both layouts are always bound, so switching modes only needs this visibility swap, which
        // setGridLayout triggers through notifyDataSetChanged.
        if (isGrid){
            holder.binding.gridViewLL.visibility= View.VISIBLE
            holder.binding.listViewLL.visibility= View.GONE
        }else{
            holder.binding.gridViewLL.visibility= View.GONE
            holder.binding.listViewLL.visibility= View.VISIBLE
        }
        // The context must be a TeacherDashboardActivity; the tag id is passed on as a string.
        holder.textbookCv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToTeacherNotesFragment(true, record.tagMasterDetails.id.toString())
        }
    }

    // get the item count in the data source
    override fun getItemCount(): Int {
        return statesList.size
    }

    // update the data source with new data and notify the adapter
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponsePdfTagsByContentItem>) {
        this.statesList = newStatesList
        notifyDataSetChanged()
    }

    // update an existing item in the data source and notify the adapter
    fun updateItem(updatedState: ResponsePdfTagsByContentItem) {
        // Tag ids are compared as strings; if no row has the updated item's tag id, nothing
        // changes.
        val index =
            statesList.indexOfFirst { it.tagMasterDetails.id.toString() == updatedState.tagMasterDetails.id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply { set(index, updatedState) }
            notifyItemChanged(index)
        }
    }

    // delete an item from the data source and notify the adapter
    fun deleteItem(id: Int) {
        // Only the first row with this tag id is removed; the Int id is turned into a string to
        // match.
        val index = statesList.indexOfFirst { it.tagMasterDetails.id.toString()==id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
