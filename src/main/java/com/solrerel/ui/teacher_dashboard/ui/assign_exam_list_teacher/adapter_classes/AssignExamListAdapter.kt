/*
 * Shows teacher exam records in a RecyclerView. Each row shows the exam name, the formatted
 * creation date and an assign button. The button's label, colour, background and enabled state
 * depend on whether the exam's assigned flag is "Y". The list starts empty and is replaced as a
 * whole by updateData, which redraws every row. Taps on the button reach the caller as the row
 * position through onClick.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTeacherExamMastersAllItem
import com.solrerel.databinding.ComponentAssignTeacherExamListItemViewBinding
import com.solrerel.utils.Utils

class AssignExamListAdapter(

    val context: Context,
    val onClick: (Int) -> Unit,

    ) : RecyclerView.Adapter<AssignExamListAdapter.StateViewHolder>() {

    /**
     * Replaced by reference in updateData; bound rows read from it by position.
     */
    private var examList: List<ResponseTeacherExamMastersAllItem> = listOf()



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentAssignTeacherExamListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val examData = examList[position]

        holder.binding.apply {
            examNameTv.text = examData.exam_name
            createdDateTv.text = "Created at: ${Utils.convertDate(examData.createdAt)}"
            // Only the exact string "Y" counts as assigned; any other value takes the green,
            // enabled branch.
            if(examData.is_exam_assigned=="Y"){
                assignTv.text = ContextCompat.getString(context, R.string.assigned)
                // Both branches set the text, enabled state, colour and background, so a reused
                // holder keeps nothing from the row it showed before.
                assignTv.isEnabled =false
                assignTv.setTextColor(ContextCompat.getColor(context,R.color.white))
                assignTv.background = ContextCompat.getDrawable(context,R.drawable.rounded_button_independent_yellow)
            }else{
                assignTv.text = ContextCompat.getString(context, R.string.assign)
                assignTv.isEnabled =true
                assignTv.setTextColor(ContextCompat.getColor(context,R.color.white))
                assignTv.background = ContextCompat.getDrawable(context,R.drawable.rounded_button_independent_green)
            }

            assignTv.setOnClickListener{

                // The caller gets the position captured when the row was bound and must treat it
                // as an index into the list it last passed to updateData.
                onClick.invoke(position)

            }


        }

    }

    override fun getItemCount(): Int = examList.size


    // Method to update the adapter's data
    fun updateData(newList: List<ResponseTeacherExamMastersAllItem>) {
        // notifyDataSetChanged rebinds every row, with no per-item diffing.
        examList = newList
        notifyDataSetChanged()
    }

    /**
     * The stable id is the position itself, so it changes when items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so holders are pooled per position
     * rather than shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class StateViewHolder(val binding: ComponentAssignTeacherExamListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)


}
