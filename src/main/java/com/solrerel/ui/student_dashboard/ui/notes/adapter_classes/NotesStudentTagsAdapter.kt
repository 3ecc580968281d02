/*
 * Shows the tags attached to a piece of content as tiles that switch between a grid look and a
 * list look. Tapping a tile opens the notes screen filtered by that tag. updateData sets the whole
 * list, while updateItem and deleteItem find a single row by its tag id and change or remove only
 * that row. Every row holds both a grid and a list version of the tag, and isGrid picks which one
 * is visible when the row is bound.
 */
package com.solrerel.ui.student_dashboard.ui.notes.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentTagListAndGridViewItemLayoutBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContentItem

class NotesStudentTagsAdapter(private val context: Context) :
    RecyclerView.Adapter<NotesStudentTagsAdapter.StateViewHolder>() {

    private var statesList: List<ResponsePdfTagsByContentItem> = emptyList()
    /**
     * Rows start in grid mode until setGridLayout is called.
     */
    private var isGrid = true

    @SuppressLint("NotifyDataSetChanged")

    fun updateData(newStatesList : List<ResponsePdfTagsByContentItem>){
        statesList = newStatesList
        notifyDataSetChanged() // You can use more specific methods if needed
    }

    /**
     * Ids are compared as text. Only the first matching row is replaced, and an id that is not in
     * the list does nothing.
     */
    @SuppressLint("NotifyDataSetChanged")

    fun updateItem(updatedState: ResponsePdfTagsByContentItem) {
        val position = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == updatedState.tagMasterDetails.id.toString() }
        if (position != -1) {
            val mutableList = statesList.toMutableList()
            mutableList[position] = updatedState
            statesList = mutableList
            notifyItemChanged(position)
        }
    }

    /**
     * This removes the first row whose tag id, compared as text, equals id; id 7 matches a tag
     * whose id is 7. Notifying only that position lets the later rows shift up by one. Nothing
     * happens when no row matches.
     */
    @SuppressLint("NotifyDataSetChanged")

    fun deleteItem(id: Int) {
        val position = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == id.toString() }
        if (position != -1) {
            val mutableList = statesList.toMutableList()
            mutableList.removeAt(position) // Remove the item at the found position
            statesList = mutableList
            notifyItemRemoved(position)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Holds the views the binder sets for both the grid and list versions of the tag.
     */
    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root){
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

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun setGridLayout(isGridStatus: Boolean) {
        isGrid = isGridStatus
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        holder.tv.text = state.tagMasterDetails.tagName
        holder.iv.background = AppCompatResources.getDrawable(context, R.drawable.tags_new)
        holder.tvTwo.text = state.tagMasterDetails.tagName
        holder.ivTwo.background = AppCompatResources.getDrawable(context, R.drawable.tags_new)
        // Both variants were filled above, so switching modes only needs to change which one is
        // visible.
        if(isGrid){
            holder.binding.gridViewLL.visibility = View.VISIBLE
            holder.binding.listViewLL.visibility = View.GONE
        }else {
            holder.binding.gridViewLL.visibility = View.GONE
            holder.binding.listViewLL.visibility = View.VISIBLE
        }
        // The tag id is passed as a string with showNotes set, and the context must be a
        // StudentDashboardActivity for the cast to succeed.
        holder.textbookCv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToNotesFragment(showNotes = true, tagId = state.tagMasterDetails.id.toString())
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }
}
