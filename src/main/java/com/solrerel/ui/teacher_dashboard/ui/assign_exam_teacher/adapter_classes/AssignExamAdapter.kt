/*
 * Shows a list of exam names in a RecyclerView, one text row per name, and reports a tapped row's
 * position to the onClick callback. updateData replaces the whole list and redraws every row.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher.adapter_classes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.databinding.ComponentAssignExamListItemViewBinding

class AssignExamAdapter(
   val onClick: (Int) -> Unit
) : RecyclerView.Adapter<AssignExamAdapter.StateViewHolder>() {

    /**
     * Starts empty, so nothing shows until updateData is called.
     */
    private var examList = listOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignExamAdapter.StateViewHolder {
        val binding = ComponentAssignExamListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssignExamAdapter.StateViewHolder, position: Int) {
        val currentState = examList[position]
        holder.binding.apply {
            examNameTv.text = currentState

            examNameTv.setOnClickListener {
                // Sends the position captured at bind time. Because updateData rebinds all rows,
                // that position matches the current list.
                onClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return examList.size
    }

    /**
     * The ID is the position, so it follows the row slot rather than the exam name in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is reused only for that same position.
        // onCreateViewHolder ignores the type.
        return position
    }

    fun updateData(newList: List<String>) {
        this.examList = newList
        notifyDataSetChanged()
    }

    inner class StateViewHolder(val binding: ComponentAssignExamListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
