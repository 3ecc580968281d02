/*
 * Shows a student's not-attempted exams in a RecyclerView, with one row per
 * ResponseTeacherGetNotAttemptedExamsItem. updateData appends items and redraws every row.
 * onBindViewHolder fills in the exam name, the author, the start and end date and time, and a
 * colored exam-type badge. For PDF exams it also turns the bottom-menu icon into a
 * download-or-open action that the session can block. The list is the adapter's only state, and
 * each bind rewrites the row views it uses.
 */
package com.solrerel.ui.student_dashboard.ui.exam.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetNotAttemptedExamsItem
import com.solrerel.databinding.ComponentStudentNotAttemptedExamsListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * The context supplies drawables, session lookups and dialogs. The PDF click also casts it to
 * StudentDashboardActivity, so an adapter built with any other context throws ClassCastException
 * on that click.
 */
class ExamsAdapterNotAttepted(private val context: Context) :
    RecyclerView.Adapter<ExamsAdapterNotAttepted.StateViewHolder>() {

    /**
     * Starts empty and is only replaced, never changed in place; updateData builds a new list each
     * time.
     */
    private var statesList: List<ResponseTeacherGetNotAttemptedExamsItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentStudentNotAttemptedExamsListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentNotAttemptedExamsListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        val binding = holder.binding
        // Hides the download container first, so it stays hidden unless the PDF check below shows
        // it again.
        binding.bottomMenuV.downloadFlContainerLL.visibility = View.GONE

        binding.bottomMenuV.iv.background = ContextCompat.getDrawable(context, R.drawable.assignment_ql)
        binding.examNameTv.text = state.examMaster.exam_name
        // Falls back to the student's own section name from the session when the row has no
        // teacher name.
        binding.byTv.text = "By: ${state.teacherMaster?.teacherName ?: SessionManager.getStudentProfile(context).sectionMasterDetails.sectionName}"
        // Start and end dates go through the same date-only formatter, and the time strings are
        // appended as they are.
        var date = Utils.convertDateOnlyDateNotTime(state.start_date)
        binding.sDateTimeTv.text = "Start time: $date ${state.start_time}"
         date = Utils.convertDateOnlyDateNotTime(state.end_date)
        binding.eDateTimeTv.text = "End time: $date ${state.end_time}"
        // Any exception from here on is caught below; the handler hides the download container and
        // leaves the text already set on the row.
        try {

            // Badge priority is DPP, then competitive, then PDF, then text book. A row with both
            // is_dpp and is_pdf_exam set to "Y" therefore shows "DPP".
            if (state.examMaster.is_dpp == "Y") {
                binding.typeTv.text = "Exam Type: DPP"
                binding.typeTv.background = ContextCompat.getDrawable(
                    context,
                    com.solrerel.R.drawable.rounded_button_independent_blue
                )
            } else if (state.examMaster.is_competitive == "Y") {
                binding.typeTv.text = "Exam Type: Competitive Exam"
                binding.typeTv.background = ContextCompat.getDrawable(
                    context,
                    com.solrerel.R.drawable.rounded_button_independent_green
                )
            } else if (state.examMaster.is_pdf_exam == "Y") {
                binding.typeTv.text = "Exam Type: Pdf Exam"
                binding.typeTv.background = ContextCompat.getDrawable(
                    context,
                    com.solrerel.R.drawable.rounded_button_independent_orange
                )
            } else {
                binding.typeTv.text = "Exam Type: Text Book Exam"
                binding.typeTv.background = ContextCompat.getDrawable(
                    context,
                    com.solrerel.R.drawable.rounded_button_independent_yellow
                )
            }
            // Checked apart from the badge chain, so that same DPP-and-PDF row still gets the
            // download action.
            if (state.examMaster.is_pdf_exam == "Y") {
                binding.bottomMenuV.downloadFlContainerLL.visibility = View.VISIBLE
                binding.bottomMenuV.iv.setOnClickListener {
                    // Opening the paper works only while the session status is exactly "Y".
                    // Otherwise an OK dialog explains the restriction and the click ends there.
                    if (SessionManager.getStudentStudyMaterialShowStatus(context) != "Y"){
                        ModuleAlertDialog.showJustOkDialog(context,"Cannot watch question paper.","Restricted from Section In-charge. Try after some time.") { }
                        return@setOnClickListener
                    }
                    val url = state.examMaster.pdf_url
                    // The file name is the last path segment of the URL, so ".../papers/unit1.pdf"
                    // gives "unit1.pdf"; a URL with no slash is used whole.
                    val filename = url.split("/").last()
                    ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(context as StudentDashboardActivity, url,filename)
                }
            }else{
                binding.bottomMenuV.downloadFlContainerLL.visibility = View.GONE
            }
        }catch (e:Exception){
            binding.bottomMenuV.downloadFlContainerLL.visibility = View.GONE
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }


    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so an id follows the row's place in the list, not the exam itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Appends instead of replacing. Two calls with 5 and then 3 items leave 8 rows, and every row
     * is redrawn.
     */
    fun updateData(newStatesList: List<ResponseTeacherGetNotAttemptedExamsItem>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

}
