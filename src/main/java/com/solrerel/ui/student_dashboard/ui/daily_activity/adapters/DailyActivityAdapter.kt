/*
 * Shows one RecyclerView row per daily activity entry and pairs each entry with a percentage
 * record at the same index. updateData swaps both lists together and redraws every row. The row
 * count comes from the activity list alone, so the percentage list must have at least as many
 * entries for binding to succeed.
 */
package com.solrerel.ui.student_dashboard.ui.daily_activity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ActivityPercentResponseStudentGetStudentActivity
import com.solrerel.api_services.common_data_classes.ResponseStudentGetStudentActivityItem
import com.solrerel.databinding.ComponentDailyActivityListItemLayoutBinding

class DailyActivityAdapter(
    private val context: Context,
) : RecyclerView.Adapter<DailyActivityAdapter.StateViewHolder>() {

    /**
     * This list and statesListPer are parallel lists matched by position.
     */
    private var statesList: List<ResponseStudentGetStudentActivityItem> = listOf()
    private var statesListPer: List<ActivityPercentResponseStudentGetStudentActivity> = listOf()

    inner class StateViewHolder(val binding: ComponentDailyActivityListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentDailyActivityListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        // This local shadows the field of the same name for the rest of the method.
        val statesListPer = statesListPer[position]
        with(holder.binding) {
            dayTv.text = if (state.day_type == "W") ContextCompat.getString(context, R.string.working_day) else ContextCompat.getString(
                context, R.string.hostel_day
                    )
            sdateTv.text = state.start_time
            edateTv.text = state.end_time
            activityTv.text = state.activity
            perTv.text = if (statesListPer.percentage != "NaN") "${statesListPer.percentage}%" else "0%"
            piV.progress = if (statesListPer.percentage != "NaN") statesListPer.percentage.toDouble()
                .toInt() else 0
        }
    }

    override fun getItemCount(): Int = statesList.size

    /**
     * Pass both lists at once and at matching lengths. notifyDataSetChanged rebinds all visible
     * rows rather than animating individual changes.
     */
    fun updateData(newStatesList: List<ResponseStudentGetStudentActivityItem>, newStatesListPer: List<ActivityPercentResponseStudentGetStudentActivity>) {
        statesList = newStatesList
        this.statesListPer = newStatesListPer
        notifyDataSetChanged()
    }
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * View holders are pooled per view type, so giving each position its own type means a holder
     * is never reused for a different position.
     */
    override fun getItemViewType(position: Int) = position
}
