/*
 * Supplies a RecyclerView carousel with exactly three image items. Every holder inflates the same
 * item layout, and binding loads one drawable per position into its image view through Glide,
 * using the constructor's context for the Glide request.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.databinding.ComponentLayoutAccessibilityFlowItemLayoutBinding

class AccessibilityFlowListAdapter(private val context: Context):
    RecyclerView.Adapter<AccessibilityFlowListAdapter.StateViewHolder>() {

    inner class StateViewHolder(val binding: ComponentLayoutAccessibilityFlowItemLayoutBinding)
        :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentLayoutAccessibilityFlowItemLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false)
        return StateViewHolder(binding)
    }

    /**
     * The count is fixed at three to match the three branches in onBindViewHolder, so adding an
     * image means raising this count and adding a branch together.
     */
    override fun getItemCount(): Int = 3

    /**
     * Returning the position gives each item its own view type, so a holder built for one position
     * is never handed to another position for reuse.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        when(position){
            0 ->{
                Glide.with(context).load(R.drawable.acc1).into(holder.binding.carouselImageView)
            }
            1->{
                Glide.with(context).load(R.drawable.acc2).into(holder.binding.carouselImageView)
            }
            2->{
                Glide.with(context).load(R.drawable.acc3).into(holder.binding.carouselImageView)
            }
        }
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
