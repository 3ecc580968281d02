/*
 * Shows teacher exam result rows in a RecyclerView, binding the subject, the section name and the
 * start and end dates. Taps on each row's eye icon go to the onClick callback. Rows arrive only
 * through updateData, which appends to the held list and redraws everything, so this class offers
 * no way to clear or replace rows.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultListItem
import com.solrerel.databinding.ComponentStudentResultListItemViewBinding
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

class TeacherExamResultsAdapter(private val context: Context,private val onClick: (String,String, String) -> Unit) :
    RecyclerView.Adapter<TeacherExamResultsAdapter.StateViewHolder>() {

    private var statesList: MutableList<ResponseTeacherResultListItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentResultListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return StateViewHolder(binding)
    }

    override fun getItemId(position: Int) = position.toLong()
    /**
     * Each position is its own view type, so a holder built for one row is never rebound to a
     * different position.
     */
    override fun getItemViewType(position: Int) = position


    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        val binding = holder.binding
        binding.bottomMenuV.iv.background = ContextCompat.getDrawable(context,R.drawable.eye)
        binding.examNameTv.text = item.subject
        try {
            // If the saved login info is null or any step of the chain fails, the exception is
            // swallowed and byTv keeps whatever text it already had.
            binding.byTv.text = "By: "+SessionManager.getTeacherAllLoginInfo(context)!!.teacherMasterDetails.sectionMasterDetails.sectionName
        }catch (e:Exception){
            // Do nothing
        }
        binding.sDateTimeTv.text = "Start time: "+Utils.convertDateOnlyDateNotTime(item.start_date)
        binding.eDateTimeTv.text = "End time: "+Utils.convertDateOnlyDateNotTime(item.end_date)
        binding.bottomMenuV.iv.setOnClickListener {
            // The first argument is a fixed action key, and the exam id is passed as a string.
            onClick("see_results",item.exam_id.toString(), item.subject)
        }
    }

    fun updateData(newStatesList: List<ResponseTeacherResultListItem>) {
        statesList.addAll(newStatesList)
        notifyDataSetChanged()
    }

    inner class StateViewHolder(val binding: ComponentStudentResultListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
