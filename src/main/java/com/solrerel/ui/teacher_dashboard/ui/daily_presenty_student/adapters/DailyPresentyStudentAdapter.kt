/*
 * Lists students in a RecyclerView with a present checkbox and records attendance in each student
 * item itself, in the flag of the first entry of its dailyPresentyStudentsDetails list. updateData
 * must run first: it takes the list and gives every student without an entry a flag-2 entry. The
 * per-row checkbox listener and checkUncheckAll then overwrite that flag in place.
 * getListFromAdapter hands back the same item objects, so the caller reads the edited flags.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.DailyPresentyStudentsDetailResponseTeacherGetDailyPresentyStudentsItem
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetDailyPresentyStudentsItem
import com.solrerel.databinding.ComponentTeacherDailyPresentyForStudentListItemViewBinding

class DailyPresentyStudentAdapter(private val context: Context) :
    RecyclerView.Adapter<DailyPresentyStudentAdapter.StateViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateData replaces this reference with the
     * caller's list.
     */
    private var studentList: List<ResponseTeacherGetDailyPresentyStudentsItem> = mutableListOf()

    inner class StateViewHolder(val binding: ComponentTeacherDailyPresentyForStudentListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentTeacherDailyPresentyForStudentListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StateViewHolder(binding)

    }

    /**
     * Every position gets its own view type, and RecyclerView only reuses holders of a matching
     * type, so each row keeps a separate holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val studentItem = studentList[position]
        holder.binding.apply {
            nameTv.text = studentItem.studentName
            regNoTv.text = studentItem.regis_no

            // Only entry 0 is read: an empty list or any flag other than 1 shows as unchecked.
            if (studentItem.dailyPresentyStudentsDetails.size == 0) {
                presentCb.isChecked = false
            } else if (studentItem.dailyPresentyStudentsDetails[0].flag == 1) {
                presentCb.isChecked = true
            } else {
                presentCb.isChecked = false
            }

            // Flag 1 marks the student present, flag 2 absent
            presentCb.setOnCheckedChangeListener { _, b ->
                if (b) {
                    // Each branch creates entry 0 if it is missing, otherwise overwrites it, so a
                    // student never gains a second entry from this listener.
                    if (studentItem.dailyPresentyStudentsDetails.size == 0) {
                        studentItem.dailyPresentyStudentsDetails.add(
                            DailyPresentyStudentsDetailResponseTeacherGetDailyPresentyStudentsItem(
                                flag = 1
                            )
                        )
                    } else {
                        studentItem.dailyPresentyStudentsDetails[0].flag = 1
                    }

                } else {
                    if (studentItem.dailyPresentyStudentsDetails.size == 0) {
                        studentItem.dailyPresentyStudentsDetails.add(
                            DailyPresentyStudentsDetailResponseTeacherGetDailyPresentyStudentsItem(
                                flag = 2
                            )
                        )
                    } else {
                        studentItem.dailyPresentyStudentsDetails[0].flag = 2
                    }
                }
            }
        }
    }

    /**
     * Item ids are simply the positions, so they shift whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getItemCount(): Int {
        return studentList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: List<ResponseTeacherGetDailyPresentyStudentsItem>) {
        // The list is kept by reference, not copied, so the caller's objects are the ones edited
        // below.
        studentList = newList
        for (studentItem in studentList) {
            // Defaults unmarked students to absent. For example, with three students where one has
            // no details, that one gets a single flag-2 entry and shows unchecked; the other two
            // keep their existing flags.
            if (studentItem.dailyPresentyStudentsDetails.size == 0) {
                studentItem.dailyPresentyStudentsDetails.add(
                    DailyPresentyStudentsDetailResponseTeacherGetDailyPresentyStudentsItem(
                        flag = 2
                    )
                )

            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkUncheckAll(status: Boolean) {
        // true sets flag 1 for every student and false sets flag 2, using the same
        // add-or-overwrite rule as the row listener.
        if (status) {
            for (studentItem in studentList) {
                if (studentItem.dailyPresentyStudentsDetails.size == 0) {
                    studentItem.dailyPresentyStudentsDetails.add(
                        DailyPresentyStudentsDetailResponseTeacherGetDailyPresentyStudentsItem(
                            flag = 1
                        )
                    )
                } else {
                    studentItem.dailyPresentyStudentsDetails[0].flag = 1
                }
            }

        } else {
            for (studentItem in studentList) {
                if (studentItem.dailyPresentyStudentsDetails.size == 0) {
                    studentItem.dailyPresentyStudentsDetails.add(
                        DailyPresentyStudentsDetailResponseTeacherGetDailyPresentyStudentsItem(
                            flag = 2
                        )
                    )
                } else {
                    studentItem.dailyPresentyStudentsDetails[0].flag = 2
                }
            }

        }
        // Rebinds all rows so the checkboxes show the new flags.
        notifyDataSetChanged()
    }


    fun getListFromAdapter(): List<ResponseTeacherGetDailyPresentyStudentsItem> {
        // Only the list is new; the items inside are the same objects the adapter edits, which is
        // how the caller sees the attendance flags.
        return studentList.toMutableList()
    }
}
