/*
 * Shows grade names as cards in a RecyclerView, each with the same class icon, and turns a card
 * tap into navigation to the subject list for that grade. updateData replaces the whole list and
 * redraws it. Navigation goes through the hosting StudentDashboardActivity, passing "subject", the
 * grade id as text and an empty third argument.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseGetGradeMasterItem
import com.solrerel.databinding.ComponentCardViewBigNotHighlightedBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class GradeListAdapter(private val context: Context) : RecyclerView.Adapter<GradeListAdapter.StateViewHolder>() {

        private var statesList: List<ResponseGetGradeMasterItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
                val binding =
                    ComponentCardViewBigNotHighlightedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StateViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
            val state = statesList[position]
            holder.tv.text = state.gradeName

            holder.iv.background = AppCompatResources.getDrawable(
                context,
                R.drawable.class_new
            )

            // The context given to the constructor must be a StudentDashboardActivity, or this
            // cast throws when a card is tapped.
            holder.textbookCv.setOnClickListener {
                (context as StudentDashboardActivity).navigateToBaselineExamFragment("subject", state.id.toString(), "")
            }
        }

        override fun getItemCount(): Int {
            return statesList.size
        }

        /**
         * This replaces rather than appends: calling it with 3 items after 5 leaves 3, and
         * notifyDataSetChanged rebinds every visible card.
         */
        fun updateData(newStatesList: List<ResponseGetGradeMasterItem>) {
            statesList = newStatesList
            notifyDataSetChanged()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Every position gets its own view type, so onCreateViewHolder ignores viewType and a
         * holder is only recycled into the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        inner class StateViewHolder(val binding: ComponentCardViewBigNotHighlightedBinding) : RecyclerView.ViewHolder(binding.root) {
            val tv: TextView = binding.tv
            val textbookCv: MaterialCardView = binding.textbookCv
            val iv: ImageView = binding.iv
        }


}
