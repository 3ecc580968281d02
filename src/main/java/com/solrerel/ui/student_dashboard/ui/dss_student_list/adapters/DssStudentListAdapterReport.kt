package com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResultResponseSectionGetDssComplainList
import com.solrerel.databinding.ComponentDssStudentReportListItemLayoutBinding

/**
 * The reports filed on the student's doubt sessions, by the student ("S") or by the teacher.
 */
class DssStudentListAdapterReport(
    private val context: Context,
) : RecyclerView.Adapter<DssStudentListAdapterReport.StateViewHolder>() {

    private var statesList: MutableList<ResultResponseSectionGetDssComplainList> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentDssStudentReportListItemLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]
        val viewBinding = holder.binding

        viewBinding.complainTv.text = "Report: ${currentItem.complained}"

        if (currentItem.complainedBy == "S")
            viewBinding.complainedByTv.text = "Report by Student: ${currentItem.studentMasterDetails.studentName}"
        else
            viewBinding.complainedByTv.text = "Report by Teacher: ${currentItem.teacherMasterDetails.teacherName}"
        viewBinding.dssTv.text = currentItem.dssMasterDetails.title
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    inner class StateViewHolder(val binding: ComponentDssStudentReportListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun updateData(newStatesList: List<ResultResponseSectionGetDssComplainList>) {
        statesList.addAll(newStatesList)
        notifyDataSetChanged()
    }

    // The filter buttons replace the whole list with the filtered one
    fun resetData(newStatesList: MutableList<ResultResponseSectionGetDssComplainList>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
