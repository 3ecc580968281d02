/*
 * Does the same row binding as the other activity adapter, but on the parent list-item layout.
 * Each row shows day type, times and activity name, and its checkbox writes flag 1 or 0 into the
 * activity's first mapping, creating one when none exists. Unlike that adapter, every mapping
 * created here gets "0" as its hostel in-charge flag, and the checkbox is never disabled. Items
 * are changed in place in the list given to updateData, and getListFromAdapter returns a new list
 * over those same items.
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
import com.solrerel.databinding.ComponentStudentDailyActivityListItemViewParentBinding

class DayOverviewStudentFragmentActivityParentAdapter(private val context: Context) :
    RecyclerView.Adapter<DayOverviewStudentFragmentActivityParentAdapter.StateViewHolder>() {

    /**
     * The caller's list itself, not a copy; the listeners and checkUncheckAll change its items
     * directly.
     */
    private var statesList: List<ResponseStudentGetStudentActivityItem> = emptyList()
    /**
     * Stamped on the mappings this adapter creates; set by updateData and empty before the first
     * call.
     */
    var date: String = ""


    inner class StateViewHolder(val binding: ComponentStudentDailyActivityListItemViewParentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DayOverviewStudentFragmentActivityParentAdapter.StateViewHolder {
        val binding = ComponentStudentDailyActivityListItemViewParentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false

        )

        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DayOverviewStudentFragmentActivityParentAdapter.StateViewHolder,
        position: Int
    ) {
        val currentItem = statesList[position]
        with(holder) {
            with(binding)
            {
                // A day_type of "W" shows the working-day label; any other value, including null,
                // shows the hostel-day label.
                dayTv.text = if (currentItem.day_type == "W") ContextCompat.getString(context, R.string.working_day) else ContextCompat.getString(context, R.string.hostel_day)

                sdateTv.text = currentItem.start_time
                edateTv.text = currentItem.end_time
                activityTv.text = currentItem.activity
                // Installed before isChecked is assigned below, so a recycled holder no longer
                // writes to its previous item. The assignment itself still fires this listener
                // when it changes the state, which can add a flag-0 mapping to an item that had
                // none.
                presentCb.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        if (currentItem.studentActivityMappings.size == 0) {
                            // No mapping exists yet, so the hostel in-charge flag defaults to "0"
                            val studentActivityMapping = StudentActivityMappingResponseStudentGetStudentActivityItem(
                                    currentItem.id,date,1,"0")
                            currentItem.studentActivityMappings.add(studentActivityMapping)
                        }
                        else
                        {
                            currentItem.studentActivityMappings[0].flag  = 1
                        }
                    }
                    else
                    {
                        if (currentItem.studentActivityMappings.size == 0) {
                            val studentActivityMapping = StudentActivityMappingResponseStudentGetStudentActivityItem(
                                    currentItem.id,date,0,"0")
                            currentItem.studentActivityMappings.add(studentActivityMapping)
                        }
                        else
                        {
                            currentItem.studentActivityMappings[0].flag  = 0
                        }
                    }
                }
                // An item without mappings shows unchecked; otherwise the first mapping's flag,
                // read as an integer, must equal 1 for the box to show checked.
                if (currentItem.studentActivityMappings.size == 0)
                    presentCb.isChecked = false
                else
                {
                    if (currentItem.studentActivityMappings[0].flag.toInt() == 1)
                        presentCb.isChecked = true
                    else
                        presentCb.isChecked = false
                }
            }
        }



    }


    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Ids are just positions, e.g. row 4 has id 4, so an id follows the row rather than the
     * activity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are pooled per position and not shared
     * between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateData(newStatesList: List<ResponseStudentGetStudentActivityItem>,mDate:String) {
        statesList = newStatesList
        date = mDate
        notifyDataSetChanged()
    }

    fun getListFromAdapter(): MutableList<ResponseStudentGetStudentActivityItem> {

        return statesList.toMutableList()
    }

    /**
     * A status of true writes flag 1 and false writes flag 0 into every item's first mapping,
     * creating a mapping with the current date and "0" where one is missing. notifyDataSetChanged
     * then rebinds every row so the boxes match.
     */
    fun checkUncheckAll(status:Boolean)
    {
        if(status) {
            for (currentItem in statesList) {
                if (currentItem.studentActivityMappings.size == 0) {
                    val studentActivityMapping = StudentActivityMappingResponseStudentGetStudentActivityItem(
                            currentItem.id,
                            date,1 ,"0"
                        )
                    currentItem.studentActivityMappings.add(studentActivityMapping)
                }
                else
                {
                    currentItem.studentActivityMappings[0].flag  = 1
                }

            }
        }
        else
        {
            for (currentItem in statesList) {
                if (currentItem.studentActivityMappings.size == 0) {
                    val studentActivityMapping = StudentActivityMappingResponseStudentGetStudentActivityItem(
                            currentItem.id,
                            date,0 ,"0"
                        )
                    currentItem.studentActivityMappings.add(studentActivityMapping)
                }
                else
                {
                    currentItem.studentActivityMappings[0].flag  = 0
                }
            }
        }
        notifyDataSetChanged()
    }


}
