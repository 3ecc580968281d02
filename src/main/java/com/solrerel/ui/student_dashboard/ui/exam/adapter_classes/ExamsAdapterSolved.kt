/*
 * Shows each solved exam as a list row with its name, author, start and end times and a coloured
 * type badge, and wires the row's icons to a callback from the host. Rows are added through
 * updateData, which keeps earlier items. Each bind first hides both bottom menus, then shows one
 * depending on whether the exam is a PDF exam. The view icon sends "see_result" with the exam's
 * id, name and two flags to onClick. For PDF exams a second icon downloads or opens the question
 * paper unless a session flag blocks it.
 */
package com.solrerel.ui.student_dashboard.ui.exam.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem
import com.solrerel.databinding.ComponentStudentSolvedExamsListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

class ExamsAdapterSolved (
    private val context: Context,
    private val onClick: (String,String,String,String,String) -> Unit

    )  :  RecyclerView.Adapter<ExamsAdapterSolved.StateViewHolder>() {
    private var statesList: List<ResponseStudentExamListItem>  = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentSolvedExamsListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        val binding = holder.binding

        // Holders are reused, so both menus are hidden before the try block shows the right one;
        // otherwise a previous row's menu could stay visible.
        binding.bottomMenuV.downloadFlContainerLL.visibility = View.GONE
        binding.bottomMenuVTwo.flContainer.visibility = View.GONE

        binding.bottomMenuV.iv.setBackground(ContextCompat.getDrawable(context, R.drawable.eye));
        binding.bottomMenuVTwo.ivOne.setBackground(ContextCompat.getDrawable(context, R.drawable.eye));
        binding.bottomMenuVTwo.ivTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.assignment_ql));

        binding.examNameTv.text = item.examMaster.exam_name
        // Falls back to the student's section name when no teacher is attached
        binding.byTv.text = "By: " + (item.teacherMaster?.teacherName ?: SessionManager.getStudentProfile(context).sectionMasterDetails.sectionName)
        binding.sDateTimeTv.text = "Start time: " + Utils.convertDateOnlyDateNotTime(item.start_date) + " " + item.start_time
        binding.eDateTimeTv.text = "End time: " + Utils.convertDateOnlyDateNotTime(item.end_date) + " " + item.end_time

        // This icon and the one below send identical arguments, so the result action is the same
        // whichever menu is visible.
        binding.bottomMenuV.iv.setOnClickListener { onClick("see_result", item.examMaster.id, item.examMaster.exam_name, item.examMaster.is_dpp, item.examMaster.is_pdf_exam) }

        binding.bottomMenuVTwo.ivOne.setOnClickListener { onClick("see_result", item.examMaster.id, item.examMaster.exam_name, item.examMaster.is_dpp, item.examMaster.is_pdf_exam) }


        try {
            // Badge checks run in order and only the exact string "Y" matches, so an exam flagged
            // both DPP and PDF gets the DPP badge but still the PDF menu below.
            if (item.examMaster.is_dpp == "Y") {
                binding.typeTv.text = "Exam Type: DPP"
                binding.typeTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_blue));

            }
            else if (item.examMaster.is_competitive == "Y") {
                binding.typeTv.text = "Exam Type: " + "Competitive Exam"
                binding.typeTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_green));
            }else if (item.examMaster.is_pdf_exam == "Y") {
                binding.typeTv.text = "Exam Type: " + "Pdf Exam"
                binding.typeTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_orange));
            }
            else {
                binding.typeTv.text = "Exam Type: " + "Text Book Exam"
                binding.typeTv.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_yellow));
            }


            if (item.examMaster.is_pdf_exam == "Y") {
                binding.bottomMenuV.downloadFlContainerLL.visibility = View.GONE
                binding.bottomMenuVTwo.flContainer.visibility = View.VISIBLE

                binding.bottomMenuVTwo.ivTwo.setOnClickListener {

                    // Any status other than "Y", including an empty one, shows the restriction
                    // dialog instead of the paper.
                    if(SessionManager.getStudentStudyMaterialShowStatus(context) != "Y"){
                        ModuleAlertDialog.showJustOkDialog(context, "Cannot watch question paper.", "Restricted from Section In-charge. Try after some time.", {})

                    }
                    else{
                        val code = item.examMaster.pdf_url
                        // The context must be a StudentDashboardActivity for this cast; the local
                        // file name is the last URL segment, e.g. ".../papers/exam1.pdf" gives
                        // "exam1.pdf".
                        ModuleFile.downloadPdfOrShowIfAlreadyDownloaded((context as StudentDashboardActivity), code, code.split("/").last())

                    }

                }
            }
            else {
                binding.bottomMenuV.downloadFlContainerLL.visibility = View.VISIBLE
                binding.bottomMenuVTwo.flContainer.visibility = View.GONE
            }

        }catch (e : Exception){
            e.printStackTrace()
            // If anything in the bind throws, the plain menu is shown so the row still offers a
            // view icon.
            binding.bottomMenuV.downloadFlContainerLL.visibility = View.VISIBLE

        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<ResponseStudentExamListItem>) {
        // Appends rather than replaces, so passing the same list twice shows every exam twice; the
        // whole list is then redrawn.
        statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }
        notifyDataSetChanged()
    }

    inner class StateViewHolder(val binding: ComponentStudentSolvedExamsListItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        /**
         * Position serves as the stable id, so ids change when items shift.
         */
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a recycled holder is only reused for the same
        // position.
        return position
    }
}
