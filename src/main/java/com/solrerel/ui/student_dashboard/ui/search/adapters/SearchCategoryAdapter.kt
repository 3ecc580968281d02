/*
 * Shows search categories as tappable cards, each titled with the item's cardName and tinted by
 * its position. Tapping a card sends the item's id, as a string, to the onClick callback. The
 * owner supplies a fresh list through updateData, which replaces the whole list and redraws every
 * row; RecyclerView then calls onCreateViewHolder and onBindViewHolder for each position.
 */
package com.solrerel.ui.student_dashboard.ui.search.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResultResponseCommonSearchContentKey
import com.solrerel.databinding.ComponentSearchCategoryListItemViewBinding

class SearchCategoryAdapter(
    private val context: Context,
    private val onClick: (String) -> Unit,
) : RecyclerView.Adapter<SearchCategoryAdapter.StateViewHolder>() {

    /**
     * Replaced wholesale by updateData; it starts empty, so the list shows no rows until data
     * arrives.
     */
    private var statesList: List<ResultResponseCommonSearchContentKey> = listOf()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val masterData = statesList[position]
        val binding = holder.binding

        binding.titleTv.text = masterData.cardName

        // Colours cycle every four rows for positions 0 to 7, so position 5 gets the blue
        // gradient. From position 8 on no branch matches, and the row keeps the layout's own
        // background.
        when (position) {
            0, 4 -> binding.ll.background = ContextCompat.getDrawable(context, R.drawable.gold_gradient_ltr)
            1, 5 -> binding.ll.background = ContextCompat.getDrawable(context, R.drawable.blue_gradient_ltr)
            2, 6 -> binding.ll.background = ContextCompat.getDrawable(context, R.drawable.red_gradient_ltr)
            3, 7 -> binding.ll.background = ContextCompat.getDrawable(context, R.drawable.green_gradient_ltr)
        }

        binding.mcv.setOnClickListener {
            onClick.invoke(masterData.id.toString())
        }
    }

    override fun getItemCount(): Int = statesList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResultResponseCommonSearchContentKey>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Giving every position its own view type stops RecyclerView from reusing a holder bound at
     * another position, so a gradient set for one position never carries over to a row that
     * matches no branch.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class StateViewHolder(val binding: ComponentSearchCategoryListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchCategoryListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }
}
