/*
 * Shows a list of scheduled exams in a RecyclerView, filling each row with the exam title, start
 * and end date and time, duration, question count and marks. updateData replaces the whole list
 * and deleteItem removes one row by id, and both feed dataList, which onBindViewHolder reads by
 * position. The show-result button appears only when the session user type is "T". Its click
 * either calls onClick with 1 and the exam master id or shows a "No results available" toast,
 * depending on the instant-result flag and the publish date.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_schedule.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDatesItem
import com.solrerel.databinding.ComponentExamListRvItemViewBinding
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExamsListAdapter(private val context: Context, private val onClick: (position: Int, id: String) -> Unit) : RecyclerView.Adapter<ExamsListAdapter.StateViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until the first updateData, and it is swapped for a new
     * list rather than edited in place.
     */
    private var dataList = emptyList<ResponseExamAssignedDatesItem>()

    inner class StateViewHolder(val binding: ComponentExamListRvItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentExamListRvItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = dataList[position]
        with(holder) {
            with(binding) {
                examTitleTv.text = item.examMaster.exam_name
                sDateTimeTv.text =
                    Utils.convertDateOnlyDateNotTime(item.start_date) + " " + item.start_time
                eDateTimeTv.text =
                    Utils.convertDateOnlyDateNotTime(item.end_date) + " " + item.end_time
                // The total time is shown with a unit suffix, so a value of 90 reads "90 minutes".
                eTotalTimeTv.text = "${item.exam_total_time} minutes"
                eTotalQTv.text = item.total_questions
                eTotalMarksTv.text = item.total_exam_marks
                ePassingMarksTv.text = item.passing_marks
                // Rows are reused, so visibility is reset on every bind, and the button is then
                // made visible only for user type "T".
                showResultTv.visibility = View.GONE
                if (SessionManager.getUserType(context) == "T") {
                    showResultTv.visibility = View.VISIBLE
                } else {
                    showResultTv.visibility = View.GONE
                }

                showResultTv.setOnClickListener {
                    // With "Y" the result opens at once through onClick(1, id), and no publish
                    // date is checked.
                    if (item.examMaster.is_result_show_instantly == "Y") {
                        onClick(1, item.examMaster.id)
                    } else {
                        // When there is no publish date, the toast is shown and onClick is not
                        // called.
                        if(item.examMaster.result_publish_date == null){
                            Utils.showToast(context, "No results available")
                        } else {
                            // The publish date goes through Utils.convertDate and is then parsed
                            // with this pattern, and parse throws ParseException when the string
                            // does not fit it.
                            val simpleDateFormat: SimpleDateFormat =
                                SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH)
                            val date: Date? =
                                simpleDateFormat.parse(Utils.convertDate(item.examMaster.result_publish_date))

                            // Results stay hidden until the publish date has passed
                            if (Date().before(date)) {
                                Utils.showToast(context, "No results available")
                            } else {
                                onClick(1, item.examMaster.id)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: List<ResponseExamAssignedDatesItem>) {
        dataList = newList
        notifyDataSetChanged()
    }

    fun getList(): List<ResponseExamAssignedDatesItem> {
        return dataList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(id: Int, email: String, primaryContact: String) {
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteItem(id: String) {
        // Ids are compared as strings, so a numeric id 5 matches "5", and only the first match is
        // removed.
        val index = dataList.indexOfFirst { it.id.toString() == id.toString() }
        if (index != -1) {
            // toMutableList makes a new list, so the list returned earlier by getList is left
            // unchanged.
            val newList = getList().toMutableList()
            newList.removeAt(index)
            dataList = newList
            // Only the removed row is notified, so the rows after it shift up without rebinding
            // the whole list.
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int) = position.toLong()
    /**
     * Returning the position gives every row its own view type, so holders are never reused across
     * positions, and item ids likewise follow the position.
     */
    override fun getItemViewType(position: Int) = position
}
