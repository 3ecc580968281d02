/*
 * Binds reference-book tags into rows that each hold both a grid block and a list block, and shows
 * one block while hiding the other according to a shared mode flag. The host replaces the whole
 * tag list through updateData and switches modes through setGridLayout, and both calls rebind
 * every row. Tapping a row asks the dashboard activity to open the reference books screen for that
 * tag's id, so the adapter must be built with that activity as its context.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTagListForReferenceBooksItem
import com.solrerel.databinding.ComponentTagListAndGridViewItemLayoutBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class ReferenceBookTagAdapter(
    private val context: Context,
) : RecyclerView.Adapter<ReferenceBookTagAdapter.StateViewHolder>() {

    private var statesList: List<ResponseTagListForReferenceBooksItem> = emptyList()
    /**
     * Read on every bind: true shows the grid block and false shows the list block, for every row
     * at once.
     */
    private var isGrid = true


    @SuppressLint("NotifyDataSetChanged")
    fun setGridLayout(isGridStatus: Boolean) {
        this.isGrid = isGridStatus
        // A full refresh is needed because the flag changes every visible row, not a single item.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTagListAndGridViewItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }


    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]

        // The grid and list blocks are filled with the same name and drawable, so a mode switch
        // only has to change visibility.
        holder.tv.text = currentItem.tagMasterDetails.tagName
        holder.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.tags_new)

        holder.tvTwo.text = currentItem.tagMasterDetails.tagName
        holder.ivTwo.background =
            AppCompatResources.getDrawable(context, R.drawable.tags_new)
        if (this.isGrid) {
            holder.binding.gridViewLL.visibility = VISIBLE
            holder.binding.listViewLL.visibility = View.GONE
        } else {
            holder.binding.gridViewLL.visibility = View.GONE
            holder.binding.listViewLL.visibility = VISIBLE
        }

        // The cast throws ClassCastException when the adapter was created with any other Context,
        // and the tag id is passed on as a string.
        holder.textbookCv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToReferenceBooksFragment(
                "pdfs",
                currentItem.tagMasterDetails.id.toString()
            )
        }


    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseTagListForReferenceBooksItem>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position
    }

    inner class StateViewHolder(val binding: ComponentTagListAndGridViewItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tv: TextView = binding.tv
        val textbookCv = binding.textbookCv
        val iv = binding.iv
        val tvTwo: TextView = binding.tvTwo
        val ivTwo = binding.ivTwo
    }
}
