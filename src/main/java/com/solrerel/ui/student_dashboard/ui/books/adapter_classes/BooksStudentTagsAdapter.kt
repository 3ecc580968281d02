/*
 * Shows PDF tags as clickable cards in a RecyclerView. Each row holds a grid sub-layout and a list
 * sub-layout, and the isGrid flag decides which one is visible. Data enters through updateData,
 * updateItem and deleteItem, which swap the list reference and then notify the adapter.
 * setGridLayout rebinds every row to change the layout. Tapping a card asks
 * StudentDashboardActivity to open the books screen for that tag, so the context passed in must be
 * that activity or the cast throws ClassCastException.
 */
package com.solrerel.ui.student_dashboard.ui.books.adapter_classes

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
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContentItem

class BooksStudentTagsAdapter(
    private val context: Context,
    private val subjectId: String,
    private val syllStrucType: String,
) : RecyclerView.Adapter<BooksStudentTagsAdapter.StateViewHolder>() {

    private var statesList: List<ResponsePdfTagsByContentItem> = emptyList()
    /**
     * Rows start in grid form until setGridLayout(false) is called.
     */
    private var isGrid: Boolean = true

    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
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

    fun setGridLayout(isGridStatus: Boolean) {
        this.isGrid = isGridStatus
        // A full refresh is needed because every bound row has to flip which sub-layout is
        // visible.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        holder.tv.text = state.tagMasterDetails.tagName
        AppCompatResources.getDrawable(context, R.drawable.tags_new)
            .also {
                holder.iv.background = it
            }

        // Both sub-layouts get the same name and icon, so whichever one is visible shows the tag.
        holder.tvTwo.text = state.tagMasterDetails.tagName
        AppCompatResources.getDrawable(context, R.drawable.tags_new)
            .also {
                holder.ivTwo.background = it
            }

        if (isGrid) {
            holder.binding.gridViewLL.visibility = View.VISIBLE
            holder.binding.listViewLL.visibility = View.GONE
        } else {
            holder.binding.gridViewLL.visibility = View.GONE
            holder.binding.listViewLL.visibility = View.VISIBLE
        }

        // The listener keeps the item bound at this position and passes its id as a string, along
        // with the fixed "pdfs" key, the subject id and syllStrucType.
        holder.textbookCv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToBooksFragment(
                "pdfs",
                subjectId,
                state.tagMasterDetails.id.toString(),
                syllStrucType
            )
        }

    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(newStatesList: List<ResponsePdfTagsByContentItem>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: ResponsePdfTagsByContentItem) {
        // Ids are compared as strings. If no entry matches, the list stays unchanged and nothing
        // is notified.
        val index = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == updatedState.tagMasterDetails.id.toString() }
        if (index != -1) {
            // The list is copied into a mutable list and the reference replaced, rather than
            // changing the current list in place.
            statesList = statesList.toMutableList().apply {
                this[index] = updatedState
            }
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // For example, with ids [3, 7, 9], deleteItem(7) finds index 1, leaves [3, 9] and calls
        // notifyItemRemoved(1).
        val index = statesList.indexOfFirst { it.tagMasterDetails.id.toString() == id.toString() }
        if (index != -1) {
            statesList = statesList.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
        }
    }

    /**
     * The id follows the position, so a tag's id changes when a deletion shifts it up.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so recycled holders are never shared between
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
