/*
 * Lists complaint reports, showing each report's text, the session title and who filed it, with
 * the filer's name taken from the student or teacher details depending on complainedBy. updateData
 * appends a batch and resetData swaps in a new list, and each call rebinds every row.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResultResponseSectionGetDssComplainList
import com.solrerel.databinding.ComponentDssTeacherReportListItemLayoutBinding

class DssTeacherListAdapterReport(
    private val context: Context,
) : RecyclerView.Adapter<DssTeacherListAdapterReport.StateViewHolder>() {

    private var statesList: MutableList<ResultResponseSectionGetDssComplainList> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentDssTeacherReportListItemLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]
        val viewBinding = holder.binding

        viewBinding.complainTv.text = "Report: ${currentItem.complained}"

        // Only the exact value S picks the student name; every other value, null included, reads
        // teacherMasterDetails.
        if (currentItem.complainedBy == "S")
            viewBinding.complainedByTv.text = "Report by Student: ${currentItem.studentMasterDetails.studentName}"
        else
            viewBinding.complainedByTv.text = "Report by Teacher: ${currentItem.teacherMasterDetails.teacherName}"
        viewBinding.dssTv.text = currentItem.dssMasterDetails.title

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    inner class StateViewHolder(val binding: ComponentDssTeacherReportListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun updateData(newStatesList: List<ResultResponseSectionGetDssComplainList>) {
        /**
         * Appends to whatever list is current, which after resetData is the caller's own list.
         */
        statesList.addAll(newStatesList)
        notifyDataSetChanged()
    }

    fun resetData(newStatesList: MutableList<ResultResponseSectionGetDssComplainList>) {
        // Keeps the caller's list itself rather than a copy, so later edits to it change the rows
        // without any notify call.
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
