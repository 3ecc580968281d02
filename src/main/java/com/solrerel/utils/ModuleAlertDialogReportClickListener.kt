/*
 * Captures the report dialog's context, binding, ref holders, view model and user id, and forwards
 * them with the clicked view to ModuleAlertDialog.handleReportClick on every click.
 */
package com.solrerel.utils

import android.content.Context
import android.view.View
import com.solrerel.databinding.ComponentLayoutShowStudentReportBinding
import com.solrerel.ui.student_dashboard.ui.exams_results.ExamResultsFragmentStudentViewModel
import kotlin.jvm.internal.Ref

class ModuleAlertDialogReportClickListener(
    val context: Context,
    val binding: ComponentLayoutShowStudentReportBinding,
    val examTypeId: Ref.ObjectRef<*>,
    val btnClicked: Ref.ObjectRef<*>,
    val viewModel: ExamResultsFragmentStudentViewModel,
    val userId: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The refs go through as holders, so the handler reads their current element.
        ModuleAlertDialog.handleReportClick(context, binding, examTypeId, btnClicked, viewModel, userId, view)
    }
}
