/*
 * Shows a student's exams as RecyclerView rows and reports row taps back to the caller as a key
 * string plus the exam item. The caller appends fetched batches with updateData or patches one
 * exam's download count, and every bind reads the current statesList. Each bind and each online
 * tap asks the view model's getExamCountTwo for the exam id, and a count above zero treats the
 * exam as downloaded.
 */
package com.solrerel.ui.student_dashboard.ui.exam.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem
import com.solrerel.databinding.ComponentStudentNewExamsListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.exam.ExamsFragmentViewModel
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExamsAdapter(
    private val context: Context,
    private val viewmodel: ExamsFragmentViewModel,
    private val onClick: (String, ResponseStudentExamListItem) -> Unit
) : RecyclerView.Adapter<ExamsAdapter.StateViewHolder>() {
    private var statesList: List<ResponseStudentExamListItem> = listOf()

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseStudentExamListItem>) {
        // Appends instead of replacing: 10 rows plus a batch of 5 gives 15, and repeated items are
        // kept twice.
        val oldList = statesList.toMutableList()
        oldList.addAll(newStatesList)
        statesList = oldList
        this.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDownloadCount(id: String, count: String) {
        // Only the first item whose examMaster.id matches is updated; an unknown id leaves the
        // list and the view untouched.
        val index = statesList.indexOfFirst { it.examMaster.id == id }

        if (index != -1) {
            // The copied list holds the same item objects, so this assignment changes the item in
            // statesList; a non-numeric count makes toInt throw NumberFormatException.
            statesList.toMutableList()[index].downloadCountMaster = count.toInt()
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StateViewHolder {
        val binding = ComponentStudentNewExamsListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: StateViewHolder,
        position: Int
    ) {
        val examData = statesList[position]
        val binding = holder.binding

        // Highlight exams that are already stored on the device
        CoroutineScope(Dispatchers.Main).launch {
            // The count arrives inside a main-thread coroutine, so the badge and background change
            // after the row is bound; both branches set the background so no earlier highlight
            // stays.
            val count = viewmodel.getExamCountTwo(examData.examMaster.id)

            if (count > 0) {
                binding.downloadStatusTv.visibility = View.VISIBLE
                binding.downloadStatusTv.text = "Exam Downloaded"
                binding.downloadStatusTv.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_blue)
                binding.parentLL.background =
                    ContextCompat.getDrawable(context, R.color.light_pink)
            } else {
                binding.downloadStatusTv.visibility = View.GONE
                binding.parentLL.background =
                    ContextCompat.getDrawable(context, R.color.white)
            }
        }

        // Mode 1 shows only the offline button, mode 2 only the online button, and any other value
        // shows both.
        if (examData.exam_mode == 1){
            binding.offlineTv.visibility = View.VISIBLE
            binding.onlineTv.visibility = View.GONE
        } else if (examData.exam_mode == 2){
            binding.offlineTv.visibility = View.GONE
            binding.onlineTv.visibility = View.VISIBLE
        } else {
            binding.offlineTv.visibility = View.VISIBLE
            binding.onlineTv.visibility = View.VISIBLE
        }

        //set values
        try {
            // A failure reading the exam name only logs its stack trace, and the row keeps
            // whatever text it already had.
            binding.examNameTv.text = examData.examMaster.exam_name
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With no teacher attached, the section name from the student profile saved in
        // SessionManager is shown instead.
        binding.byTv.text =
            "By: " + (examData.teacherMaster?.teacherName
                ?: SessionManager.getStudentProfile(context).sectionMasterDetails.sectionName)
        binding.sDateTimeTv.text =
            "Start time: " + Utils.convertDateOnlyDateNotTime(examData.start_date) + " " + examData.start_time
        binding.eDateTimeTv.text =
            "End time: " + Utils.convertDateOnlyDateNotTime(examData.end_date) + " " + examData.end_time

        try {

            // Flags are checked in the order DPP, competitive, PDF, so an exam marked Y for both
            // DPP and PDF shows as DPP; no Y flag means a text book exam.
            if (examData.examMaster.is_dpp == "Y") {
                binding.typeTv.text = "Exam Type: DPP"
                binding.typeTv.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_blue)
            } else if (examData.examMaster.is_competitive == "Y") {

                binding.typeTv.text = "Exam Type: Competitive Exam"
                binding.typeTv.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_green)
            } else if (examData.examMaster.is_pdf_exam == "Y") {

                binding.typeTv.text = "Exam Type: Pdf Exam"
                binding.typeTv.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_orange)

            } else {
                binding.typeTv.text = "Exam Type: Text Book Exam"
                binding.typeTv.background = ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_yellow)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Offline taps go straight to the caller without checking the download count.
        binding.offlineTv.setOnClickListener {
            onClick("offline_exam", examData)
        }

        binding.onlineTv.setOnClickListener {
            Utils.log("44444afsd333", ":" + examData)

            CoroutineScope(Dispatchers.Main).launch {
                // The count is queried again at tap time, so a download finished after binding
                // still blocks the online path.
                val count = viewmodel.getExamCountTwo(examData.examMaster.id)

                if (count > 0) {
                    Utils.showJustOkDialog(
                        context,  ContextCompat.getString(context, R.string.exam_already_downloaded), ContextCompat.getString(
                            context,
                            R.string.please_enable_aeroplane_mode_and_come_back_to_this_page_in_offline_mode_to_give_the_exam
                        )
                    ) {}
                } else {
                    // Only exams with a zero count reach the caller as exam_info.
                    onClick("exam_info", examData)
                }
            }
        }
    }

    inner class StateViewHolder(val binding: ComponentStudentNewExamsListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
