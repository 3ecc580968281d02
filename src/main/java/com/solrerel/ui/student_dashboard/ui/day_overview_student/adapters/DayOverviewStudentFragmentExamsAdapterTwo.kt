/*
 * Shows exam entries on the student's day overview. updateData adds each new batch to the end of
 * the current list and redraws. Each row shows the exam name and who set it, with the teacher's
 * name or else the student's section name from the session profile. It also shows the start and
 * end date and time, plus an exam type label whose colour follows the exam's flags.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTeacherStudentExamListItem
import com.solrerel.databinding.ComponentStudentDayOverviewExamListItemViewBinding
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

class DayOverviewStudentFragmentExamsAdapterTwo(private val context: Context) :
    RecyclerView.Adapter<DayOverviewStudentFragmentExamsAdapterTwo.StateViewHolder>() {

    /**
     * Grows with each updateData call and is never trimmed here.
     */
    private var statesList: List<ResponseTeacherStudentExamListItem> = emptyList()


    inner class StateViewHolder(val binding: ComponentStudentDayOverviewExamListItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ComponentStudentDayOverviewExamListItemViewBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return StateViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentState = statesList[position]
        val binding = holder.binding

        binding.examNameTv.text = currentState.examMaster.exam_name
        // When teacherMaster is null, the section name of the stored student profile is shown
        // instead.
        binding.byTv.text = "By: "+ (currentState.teacherMaster?.teacherName ?: SessionManager.getStudentProfile(context).sectionMasterDetails.sectionName)
        // The date is formatted by Utils and the raw time string is appended after a space.
        binding.sDateTimeTv.text= "Start time: " + Utils.convertDateOnlyDateNotTime(currentState.start_date) + " " + currentState.start_time
        binding.eDateTimeTv.text= "End time: " + Utils.convertDateOnlyDateNotTime(currentState.end_date) + " " + currentState.end_time
        // The first flag equal to "Y" wins in the order DPP, competitive, PDF; for example is_dpp
        // "N" with is_competitive "Y" and is_pdf_exam "Y" gives the green "Competitive Exam"
        // label. Rows with no such flag get the yellow text book label.
        try{
            if(currentState.examMaster.is_dpp == "Y")
            {
                binding.typeTv.text = "Exam Type: DPP"
                binding.typeTv.background = ContextCompat.getDrawable(context,R.drawable.rounded_button_independent_blue)

            }
            else if (currentState.examMaster.is_competitive == "Y"){
                binding.typeTv.text = "Exam Type: Competitive Exam"
                binding.typeTv.background = ContextCompat.getDrawable(context,R.drawable.rounded_button_independent_green)

            }
            else if (currentState.examMaster.is_pdf_exam == "Y"){
                binding.typeTv.text = "Exam Type: Pdf Exam"
                binding.typeTv.background = ContextCompat.getDrawable(context,R.drawable.rounded_button_independent_orange)

            }
            else{
                binding.typeTv.text = "Exam Type: Text Book Exam"
                binding.typeTv.background = ContextCompat.getDrawable(context,R.drawable.rounded_button_independent_yellow)

            }
        }
        catch(e:Exception)
        {
            // On an exception the stack trace is printed and the type label may keep whatever it
            // held before.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Appends rather than replaces: calling it with lists of 3 and then 2 items leaves 5 rows.
     */
    fun updateData(newStatesList: List<ResponseTeacherStudentExamListItem>) {
        val currentList = statesList.toMutableList()
        currentList.addAll(newStatesList)
        statesList = currentList
        notifyDataSetChanged()
    }

    /**
     * Row ids are just positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are not shared across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



}
