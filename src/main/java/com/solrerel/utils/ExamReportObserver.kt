package com.solrerel.utils

// Written for this build (missing from the first commit): the observer ModuleAlertDialog
// .showStudentReportDialog hands the report LiveData to. It builds the subject-wise report page and
// shows it ("view") or turns it into a shared PDF ("export").

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Observer
import com.solrerel.api_services.common_data_classes.ResponseSectionStudentWiseReport
import com.solrerel.databinding.ComponentLayoutShowStudentReportBinding
import kotlinx.coroutines.launch

class ExamReportObserver(
    private val binding: ComponentLayoutShowStudentReportBinding,
    private val btnClicked: () -> String,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val context: Context
) : Observer<DataStatus<ResponseSectionStudentWiseReport>> {

    override fun onChanged(value: DataStatus<ResponseSectionStudentWiseReport>) {
        when (value.status) {
            DataStatus.Status.LOADING -> {
                binding.loadingView.cl.visibility = View.VISIBLE
            }

            DataStatus.Status.SUCCESS -> {
                val report = value.data!!
                val details = report.studentDetails
                val leftLogo = details.sectionMasterDetails.logoPath
                val rightLogo = details.instituteMasterDetails.logoPath
                val html = getReportHtml(report, leftLogo, rightLogo)
                if (btnClicked() == "export") {
                    // The generator hides the loading view once the PDF is written and shared.
                    lifecycleScope.launch {
                        PdfGeneratorDailyTeachingAndAssignmentExport.generatePdfFromHtmlStudentReport(
                            context, html, leftLogo, rightLogo, binding.loadingView
                        )
                    }
                } else {
                    binding.loadingView.cl.visibility = View.GONE
                    binding.wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                    // A report on screen can now be exported.
                    binding.exportReportTv.visibility = View.VISIBLE
                }
            }

            DataStatus.Status.ERROR -> {
                binding.loadingView.cl.visibility = View.GONE
                Utils.showToast(context, value.message.toString())
            }
        }
    }

    private fun esc(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Student details, every result grouped by subject, then the totals per subject. The two logo
     * tags must stay exactly as generatePdfFromHtmlStudentReport looks for them.
     */
    private fun getReportHtml(report: ResponseSectionStudentWiseReport, leftLogo: String, rightLogo: String): String {
        val details = report.studentDetails
        val groupedExams = ModuleAlertDialog.groupAndSortExamsBySubjectName(report.results)
        val cell = "style='border: 1px solid #999; padding: 6px;'"
        val head = "style='border: 1px solid #999; padding: 6px; background: #4f6228; color: #fff;'"

        val resultRows = StringBuilder()
        groupedExams.forEach { exams ->
            exams.forEach { exam ->
                resultRows.append("<tr><td $cell>${esc(exam.subjectName)}</td><td $cell>${esc(exam.exam_name)}</td>")
                    .append("<td $cell>${esc(exam.totalMarks)} / ${esc(exam.totalExamMarks)}</td>")
                    .append("<td $cell>${esc(exam.passingMarks)}</td><td $cell>${esc(exam.percentage)}</td>")
                    .append("<td $cell>${esc(exam.passOrFail)}</td></tr>")
            }
        }
        val subjectRows = StringBuilder()
        ModuleAlertDialog.calculateSubjectStatistics(groupedExams).forEach { stats ->
            subjectRows.append("<tr><td $cell>${esc(stats.subjectName)}</td>")
                .append("<td $cell>${stats.totalObtainedMarks} / ${stats.totalMaximumMarks}</td>")
                .append("<td $cell>${esc(stats.percentage)}</td></tr>")
        }

        return """<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><meta name="viewport" content="initial-scale=1.0"></head>
<body style="font-family: Arial, sans-serif; margin: 20px;">
    <table width="100%" cellpadding="0" cellspacing="0" border="0">
        <tr>
            <td align="left" style="width: 25%;"><img src='$leftLogo' width='150px' height='150px' style='border-radius: 50%;'></td>
            <td align="center" style="width: 50%;">
                <h2 style="margin: 0;">${esc(details.instituteMasterDetails.instituteName)}</h2>
                <h3 style="margin: 5px 0 0 0;">${esc(details.sectionMasterDetails.sectionName)}</h3>
                <h3 style="margin: 5px 0 0 0;">Student report</h3>
            </td>
            <td align="right" style="width: 25%;"><img src='$rightLogo' width='150px' height='150px' style='border-radius: 50%;'></td>
        </tr>
    </table>
    <table width="100%" cellpadding="4" style="margin-top: 15px;">
        <tr><td><b>Name:</b> ${esc(details.studentName)}</td><td><b>Registration no.:</b> ${esc(details.regis_no)}</td></tr>
        <tr><td><b>Class:</b> ${esc(details.instituteGradeMasterDetails.gradeName)}</td><td><b>Division:</b> ${esc(details.instituteDivisionMasterDetails.divisionName)}</td></tr>
        <tr><td><b>Academic year:</b> ${esc(details.academicYearMasterDetails.yearName)}</td><td><b>Contact:</b> ${esc(details.primaryContact)}</td></tr>
    </table>
    <h3>Exam results</h3>
    <table width="100%" cellspacing="0" style="border-collapse: collapse;">
        <tr><th $head>Subject</th><th $head>Exam</th><th $head>Marks</th><th $head>Passing marks</th><th $head>Percentage</th><th $head>Result</th></tr>
        $resultRows
    </table>
    <h3>Subject-wise summary</h3>
    <table width="100%" cellspacing="0" style="border-collapse: collapse;">
        <tr><th $head>Subject</th><th $head>Marks</th><th $head>Percentage</th></tr>
        $subjectRows
    </table>
</body>
</html>"""
    }
}
