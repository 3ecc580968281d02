/*
 * Lists a teacher's PDF exams in a RecyclerView, one card per exam, with dates and marks taken
 * from the first exam assignment of each item. Rows only grow through updateData, and each bind
 * fills a card and wires its eye icon. A tap casts the context to TeacherDashboardActivity and
 * hands it the exam id, total marks, passing marks and name for the evaluation screen. So the
 * adapter must be built with that activity as its context, not a plain application context.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTeacherPdfExamListItem
import com.solrerel.databinding.ComponentPdfExamListItemTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

class PdfExamListTeacherAdapter(
    private val context: Context,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<PdfExamListTeacherAdapter.StateViewHolder>() {

    private var statesList: List<ResponseTeacherPdfExamListItem> = emptyList()

    inner class StateViewHolder(val binding: ComponentPdfExamListItemTeacherBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentPdfExamListItemTeacherBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        val binding = holder.binding
        // The session is read again on every bind, so the "By" line shows the logged-in teacher's
        // section name for every row, not a value stored on the exam item.
        val loginInfo = SessionManager.getTeacherAllLoginInfo(context)

        binding.apply {
            bottomMenuV.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)

            examNameTv.text = item.exam_name
            byTv.text = "By: ${loginInfo.teacherMasterDetails.sectionMasterDetails.sectionName}"
            // Only the first ExamAssign entry is shown and passed on, so an item with an empty
            // ExamAssign throws here.
            sDateTimeTv.text =
                "Start time: ${Utils.convertDate(item.ExamAssign.get(0).startdate_24hrs)}"
            eDateTimeTv.text =
                "End time: ${Utils.convertDate(item.ExamAssign.get(0).enddate_24hrs)}"

            // Numeric fields are turned into strings here because the navigation method takes
            // every argument as a string.
            bottomMenuV.iv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToPdfExamEvaluateFragment(
                    item.ExamAssign.get(0).exam_id.toString(),
                    item.ExamAssign.get(0).total_exam_marks.toString(),
                    item.ExamAssign.get(0).passing_marks.toString(),
                    item.exam_name
                )
            }
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position it was created for.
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

    // Appends the new items to the existing list rather than replacing it
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseTeacherPdfExamListItem>) {
        // Building a new list means the caller's list is never kept. For example, 10 existing rows
        // plus an update of 5 gives 15 rows.
        statesList = statesList.toMutableList().apply {
            addAll(newStatesList)
        }

        // The whole list is redrawn rather than just the appended range.
        notifyDataSetChanged()
    }
}
