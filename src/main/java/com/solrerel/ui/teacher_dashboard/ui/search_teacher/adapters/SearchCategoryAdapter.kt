/*
 * Shows search categories as coloured cards, each with its card name, and passes the tapped card's
 * id as a string to the onClick callback. updateData swaps in the whole list and refreshes every
 * row. The card background is chosen from four gradients by row position.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters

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
    private val onClick: (String) -> Unit
) :
    RecyclerView.Adapter<SearchCategoryAdapter.StateViewHolder>() {

    private var statesList: List<ResultResponseCommonSearchContentKey> = emptyList()

    inner class StateViewHolder(val binding: ComponentSearchCategoryListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchCategoryListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val list = statesList[position]
        holder.binding.apply {
            titleTv.text = list.cardName
            // Gradients repeat every four rows for the first eight: positions 0 and 4 get gold, 1
            // and 5 blue, 2 and 6 red, 3 and 7 green. Position 8 or later matches no branch and
            // keeps the background from the inflated layout.
            when (position) {
                0, 4 -> ll.background =
                    ContextCompat.getDrawable(context, R.drawable.gold_gradient_ltr)

                1, 5 -> ll.background =
                    ContextCompat.getDrawable(context, R.drawable.blue_gradient_ltr)

                2, 6 -> ll.background =
                    ContextCompat.getDrawable(context, R.drawable.red_gradient_ltr)

                3, 7 -> ll.background =
                    ContextCompat.getDrawable(context, R.drawable.green_gradient_ltr)
            }
            // The id is converted with toString before it reaches the callback.
            mcv.setOnClickListener {
                onClick(list.id.toString())
            }
        }
    }

    override fun getItemCount() = statesList.size

    /**
     * Replaces the list instead of appending, unlike the other search adapters.
     */
    fun updateData(newStatesList: List<ResultResponseCommonSearchContentKey>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A distinct view type per position gives each row a freshly inflated holder, so a background
     * set for one position is never carried over to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
