/*
 * Shows subject names as cards in a RecyclerView for one grade, and turns a card tap into
 * navigation to that grade's exam list for the chosen subject. The grade id is fixed at
 * construction and sent with every tap, while updateData replaces the subject items as a whole.
 * Navigation goes through the hosting StudentDashboardActivity, as in the grade list.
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
import com.solrerel.api_services.common_data_classes.ResponseGetSubjectMasterItem
import com.solrerel.databinding.ComponentCardViewBigNotHighlightedBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class SubjectListAdapter(private val context: Context, gradeId: String) : RecyclerView.Adapter<SubjectListAdapter.StateViewHolder>() {

        private var statesList: List<ResponseGetSubjectMasterItem> = emptyList()
        /**
         * Assigned once in the init block from the constructor argument of the same name, and
         * passed as the second navigation argument on every tap.
         */
        private val gradeId: String

    init {
        this.gradeId = gradeId;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
                val binding =
                    ComponentCardViewBigNotHighlightedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StateViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
            val state = statesList[position]
            holder.tv.text = state.subjectName

            holder.iv.background = AppCompatResources.getDrawable(
                context,
                R.drawable.book_new
            )

            // Sends "exams", the stored gradeId and this subject's id as text; the cast requires
            // the context to be a StudentDashboardActivity and throws on tap otherwise.
            holder.textbookCv.setOnClickListener {
                (context as StudentDashboardActivity).navigateToBaselineExamFragment("exams", gradeId, state.id.toString())
            }
        }

        override fun getItemCount(): Int {
            return statesList.size
        }

        fun updateData(newStatesList: List<ResponseGetSubjectMasterItem>) {
            statesList = newStatesList
            notifyDataSetChanged()
        }

        /**
         * Ids equal positions, so position 4 gives 4L, and an item's id changes whenever
         * updateData moves it to another index.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        inner class StateViewHolder(val binding: ComponentCardViewBigNotHighlightedBinding) : RecyclerView.ViewHolder(binding.root) {
            val tv: TextView = binding.tv
            val textbookCv: MaterialCardView = binding.textbookCv
            val iv: ImageView = binding.iv
        }


}
