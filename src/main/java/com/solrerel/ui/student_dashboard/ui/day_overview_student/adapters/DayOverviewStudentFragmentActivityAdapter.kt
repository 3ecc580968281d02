/*
 * Binds a day's student activities to a RecyclerView list with one checkbox per row, and records
 * each checkbox state in the first mapping entry of that activity, creating the entry when none
 * exists. updateData supplies the list and the date stamped on new mappings. The row binding, the
 * checkbox listener and checkUncheckAll then all change those same item objects in place.
 * getListFromAdapter returns a new list over the changed items so the caller can read the recorded
 * flags, and when the session check reports a parent login the checkbox is shown but disabled.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentGetStudentActivityItem
import com.solrerel.api_services.common_data_classes.StudentActivityMappingResponseStudentGetStudentActivityItem
import com.solrerel.databinding.ComponentStudentDailyActivityListItemViewBinding
import com.solrerel.utils.SessionManager

class DayOverviewStudentFragmentActivityAdapter(private val context: Context) :
    RecyclerView.Adapter<DayOverviewStudentFragmentActivityAdapter.StateViewHolder>() {

    /**
     * Holds the exact list passed to updateData, not a copy, so edits to its items are visible to
     * whoever owns that list.
     */
    private var statesList: List<ResponseStudentGetStudentActivityItem> = emptyList()
    /**
     * Date written into mappings created here; it is the value from the last updateData call and
     * stays empty until that call.
     */
    var date: String = ""


    inner class StateViewHolder(val binding: ComponentStudentDailyActivityListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayOverviewStudentFragmentActivityAdapter.StateViewHolder {
        val binding = ComponentStudentDailyActivityListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false

        )

        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DayOverviewStudentFragmentActivityAdapter.StateViewHolder,
        position: Int
    ) {
        val currentItem = statesList[position]
        with(holder) {
            with(binding)
            {
                dayTv.text =
                    if (currentItem.day_type == "W") ContextCompat.getString(context, R.string.working_day) else ContextCompat.getString(
                        context, R.string.hostel_day
                    )

                sdateTv.text = currentItem.start_time
                edateTv.text = currentItem.end_time
                activityTv.text = currentItem.activity
                // Captured once per bind: "0" when the item has no mapping yet, otherwise the
                // first mapping's value, so a mapping created by the listener carries it along.
                var hostel_incharge_flag = if (currentItem.studentActivityMappings.size == 0) "0" else currentItem.studentActivityMappings[0].hostelInchargeFlag
                // The listener is replaced before isChecked is set below, so the earlier listener,
                // which closes over the previously bound item, can no longer write into that item.
                // The new listener does run when that assignment changes the state: a recycled
                // checked box bound to an item with no mapping adds a mapping with flag 0.
                presentCb.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        if (currentItem.studentActivityMappings.size == 0) {
                            val studentActivityMapping =
                                StudentActivityMappingResponseStudentGetStudentActivityItem(
                                    currentItem.id,
                                    date,
                                    1,
                                    hostel_incharge_flag
                                )
                            currentItem.studentActivityMappings.add(studentActivityMapping)
                        } else {
                            currentItem.studentActivityMappings[0].flag = 1
                        }
                    } else {
                        if (currentItem.studentActivityMappings.size == 0) {
                            val studentActivityMapping =
                                StudentActivityMappingResponseStudentGetStudentActivityItem(
                                    currentItem.id,
                                    date,
                                    0,
                                    hostel_incharge_flag
                                )
                            currentItem.studentActivityMappings.add(studentActivityMapping)
                        } else {
                            currentItem.studentActivityMappings[0].flag = 0
                        }
                    }
                }
                if (currentItem.studentActivityMappings.size == 0)
                    presentCb.isChecked = false
                else {
                    // Only the first mapping decides the box state; a flag of 1 means checked, and
                    // any other value means unchecked.
                    if (currentItem.studentActivityMappings[0].flag.toInt() == 1)
                        presentCb.isChecked = true
                    else
                        presentCb.isChecked = false
                }
                // When the session check returns true the box is disabled, so taps cannot change
                // the flags, though checkUncheckAll still can.
                if (SessionManager.getParentStatusIfLoggedInAsParent(context))
                    presentCb.isEnabled = false
                else presentCb.isEnabled = true
            }
        }


    }


    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateData(newStatesList: List<ResponseStudentGetStudentActivityItem>, mDate: String) {
        statesList = newStatesList
        date = mDate
        notifyDataSetChanged()
    }

    /**
     * toMutableList copies the list but not the items, so the returned items share the mappings
     * edited by the checkboxes.
     */
    fun getListFromAdapter(): MutableList<ResponseStudentGetStudentActivityItem> {

        return statesList.toMutableList()
    }

    /**
     * Writes flag 1 (status true) or 0 into every item's first mapping, adding a mapping stamped
     * with date when an item has none, then rebinds all rows so the boxes show the new flags.
     */
    fun checkUncheckAll(status: Boolean) {
        if (status) {
            for (currentItem in statesList) {
                val hostel_incharge_flag = if (currentItem.studentActivityMappings.size == 0) "0" else currentItem.studentActivityMappings[0].hostelInchargeFlag

                if (currentItem.studentActivityMappings.size == 0) {
                    val studentActivityMapping =
                        StudentActivityMappingResponseStudentGetStudentActivityItem(
                            currentItem.id,
                            date, 1, hostel_incharge_flag
                        )
                    currentItem.studentActivityMappings.add(studentActivityMapping)
                } else currentItem.studentActivityMappings[0].flag = 1

            }
        } else {
            for (currentItem in statesList) {
                val hostel_incharge_flag = if (currentItem.studentActivityMappings.size == 0) "0" else currentItem.studentActivityMappings[0].hostelInchargeFlag

                if (currentItem.studentActivityMappings.size == 0) {
                    val studentActivityMapping =
                        StudentActivityMappingResponseStudentGetStudentActivityItem(
                            currentItem.id,
                            date, 0, hostel_incharge_flag
                        )
                    currentItem.studentActivityMappings.add(studentActivityMapping)
                } else {
                    currentItem.studentActivityMappings[0].flag = 0
                }
            }
        }
        notifyDataSetChanged()
    }


}
