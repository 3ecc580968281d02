package com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.DaumResponseCommonGetDssTeacherRejection
import com.solrerel.databinding.ComponentDssStudentRejectListItemLayoutBinding

/**
 * The teacher rejections of the student's doubt sessions: reason, session title, teacher and
 * chat type.
 */
class DssStudentListAdapterReject(
    private val context: Context,
) : RecyclerView.Adapter<DssStudentListAdapterReject.StateViewHolder>() {

    private var statesList: MutableList<DaumResponseCommonGetDssTeacherRejection> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentDssStudentRejectListItemLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]
        val viewBinding = holder.binding
        viewBinding.complainTv.text = "Rejection reason: ${currentItem.rejectReason}"

        viewBinding.dssTv.text =
            currentItem.dssMasterDetails.title
        viewBinding.stuTv.text =
            "Teacher: ${currentItem.teacherMasterDetails.teacherName}"

        if (currentItem.dssType == "TC") {
            viewBinding.typeTv.text = "Text chat rejected"
        } else if (currentItem.dssType == "VC") {
            viewBinding.typeTv.text = "Video chat rejected"
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    inner class StateViewHolder(val binding: ComponentDssStudentRejectListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun updateData(newStatesList: List<DaumResponseCommonGetDssTeacherRejection>) {
        statesList.addAll(newStatesList)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
