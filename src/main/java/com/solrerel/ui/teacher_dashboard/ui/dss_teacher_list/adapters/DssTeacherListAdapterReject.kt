/*
 * Lists rejection records, writing each one's reason, session title, student name and chat type
 * into one row layout. Rows are only appended through updateData, which rebinds the whole list.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.DaumResponseCommonGetDssTeacherRejection
import com.solrerel.databinding.ComponentDssTeacherRejectListItemLayoutBinding

class DssTeacherListAdapterReject(
    private val context: Context,
) : RecyclerView.Adapter<DssTeacherListAdapterReject.StateViewHolder>() {

    /**
     * Only ever grows; nothing in this adapter removes or replaces entries.
     */
    private var statesList: MutableList<DaumResponseCommonGetDssTeacherRejection> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentDssTeacherRejectListItemLayoutBinding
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
            "Student: ${currentItem.studentMasterDetails.studentName}"

        // TC and VC get their own label; any other dssType leaves typeTv as the layout or an
        // earlier bind left it.
        if (currentItem.dssType == "TC") {
            viewBinding.typeTv.text = "Text chat rejected"
        } else if (currentItem.dssType == "VC") {
            viewBinding.typeTv.text = "Video chat rejected"
        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    inner class StateViewHolder(val binding: ComponentDssTeacherRejectListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun updateData(newStatesList: List<DaumResponseCommonGetDssTeacherRejection>) {
        /**
         * New records go after the existing ones, so a batch passed twice appears twice.
         */
        statesList.addAll(newStatesList)
        notifyDataSetChanged()
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Ids and view types both equal the position, so every row has its own type and holders are
     * not shared across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
