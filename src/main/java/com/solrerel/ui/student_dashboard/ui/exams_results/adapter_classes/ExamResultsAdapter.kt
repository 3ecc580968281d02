/*
 * Binds a list of student exam records to result rows in a RecyclerView. Each row shows the exam
 * name, an author line, start and end times and a coloured exam-type label. Data arrives only
 * through updateData, which appends to the held list and redraws every row. Tapping a row's eye
 * icon passes a fixed action tag plus the exam's id, name, is_dpp and is_pdf_exam strings back
 * through the five-argument onClick callback.
 */
package com.solrerel.ui.student_dashboard.ui.exams_results.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem
import com.solrerel.databinding.ComponentStudentResultListItemViewBinding
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * context supplies the drawables and is also used to read the stored student profile when no
 * teacher name can be read.
 */
class ExamResultsAdapter(
    private val context: Context,
    private val onClick: (String, String, String, String, String) -> Unit
) : RecyclerView.Adapter<ExamResultsAdapter.StateViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateData runs; updateData assigns a new list here
     * rather than changing this one.
     */
    private var statesList = listOf<ResponseStudentExamListItem>()

    inner class StateViewHolder(val binding: ComponentStudentResultListItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentResultListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return StateViewHolder(binding)
    }

    /**
     * Ids and view types both equal the position, so a created holder is only reused for the same
     * position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        holder.binding.apply {
            bottomMenuV.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)

            examNameTv.text = item.examMaster.exam_name
            // Any exception while reading the teacher name makes the row show the section name
            // from the stored student profile instead.
            try {
                byTv.text = "By: ${item.teacherMaster.teacherName}"
            }catch (e:Exception){
                byTv.text = "By: ${SessionManager.getStudentProfile(context).sectionMasterDetails.sectionName}"
            }
            // Only the date goes through Utils.convertDateOnlyDateNotTime; the time string is
            // appended as received.
            sDateTimeTv.text = "Start time: ${Utils.convertDateOnlyDateNotTime(item.start_date)} ${item.start_time}"
            eDateTimeTv.text = "End time: ${Utils.convertDateOnlyDateNotTime(item.end_date)} ${item.end_time}"

            // The listener is set again on every bind, so it captures the item currently at this
            // position.
            bottomMenuV.iv.setOnClickListener {
                onClick("see_student_exam_related_info", item.examMaster.id, item.examMaster.exam_name, item.examMaster.is_dpp, item.examMaster.is_pdf_exam)
            }

            // Flags are checked in priority order: DPP beats competitive, which beats PDF, and
            // only a record with none equal to "Y" is a Text Book Exam. For example, is_dpp "N",
            // is_competitive "Y" and is_pdf_exam "Y" gives Competitive Exam on the green
            // background.
            try {
                if (item.examMaster.is_dpp == "Y") {
                    typeTv.text = "Exam Type: DPP"

                    typeTv.background =
                        ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_blue)
                } else {
                    if (item.examMaster.is_competitive == "Y") {

                        typeTv.text = "Exam Type: Competitive Exam"

                        typeTv.background =
                            ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_green)
                    } else {
                        if (item.examMaster.is_pdf_exam == "Y") {

                            typeTv.text = "Exam Type: Pdf Exam"

                            typeTv.background =
                                ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_orange)
                        } else {

                            typeTv.text = "Exam Type: Text Book Exam"

                            typeTv.background =
                                ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_yellow)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Appends rather than replaces, so passing the same 3 items twice shows 6 rows.
     * notifyDataSetChanged then rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseStudentExamListItem>) {
        this.statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }
}
