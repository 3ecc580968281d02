/*
 * Shows the student's subjects as cards and replaces the whole list on each update. Items can be
 * changed or removed one at a time by id. Ids are compared through their string forms, so an Int
 * argument matches an id of another numeric type. Tapping a card asks the hosting
 * StudentDashboardActivity to navigate to the books screen, passing "tags", the subject id as
 * text, an empty string and the item's syllStrucType. The context passed in must therefore be that
 * activity, or the click fails its cast. Each holder keeps its three views from the binding for
 * quick access during binding.
 */
package com.solrerel.ui.student_dashboard.ui.books.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.solrerel.R
import com.solrerel.databinding.ComponentCardViewBigNotHighlightedBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.data_classes.SubjectNameIdDataClass

class BooksStudentSubjectsAdapter(
    private val context: Context
) : RecyclerView.Adapter<BooksStudentSubjectsAdapter.StateViewHolder>() {

    private var statesList: List<SubjectNameIdDataClass> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<SubjectNameIdDataClass>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubjectNameIdDataClass) {
        // Comparing string forms lets ids of different numeric types match, for example Int 5 and
        // Long 5 both give "5". Only the first match is replaced, and a missing id does nothing.
        val index = statesList.indexOfFirst { it.id.toString() == updatedState.id.toString() }
        if (index != -1) {
            val actualList = this.statesList.toMutableList()
            actualList[index] = updatedState
            statesList = actualList
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // The same string comparison applies here, so removing id 5 drops the first item whose id
        // prints as "5".
        val index = statesList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            val actualList = this.statesList.toMutableList()
            actualList.removeAt(index)
            statesList = actualList
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type equals the position, so each card is inflated for its own position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BooksStudentSubjectsAdapter.StateViewHolder {
        val binding = ComponentCardViewBigNotHighlightedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BooksStudentSubjectsAdapter.StateViewHolder,
        position: Int
    ) {
        val snidc = statesList[position]
        holder.tv.text = snidc.name
        // Every card gets the same book icon, and only the name text differs between rows.
        holder.iv.background = AppCompatResources.getDrawable(context, R.drawable.book_new)

        // The listener captures this row's item, so the id and syllabus type passed are those
        // bound at this position.
        holder.textbookCv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToBooksFragment("tags",snidc.id.toString(),"",snidc.syllStrucType)
        }
    }

    override fun getItemCount() = statesList.size

    /**
     * The three views are read from the binding once, when the holder is created, and reused on
     * every bind.
     */
    inner class StateViewHolder(val binding : ComponentCardViewBigNotHighlightedBinding) : RecyclerView.ViewHolder(binding.root) {
        val tv: TextView = binding.tv
        val textbookCv: MaterialCardView = binding.textbookCv
        val iv: ImageView = binding.iv
    }
}
