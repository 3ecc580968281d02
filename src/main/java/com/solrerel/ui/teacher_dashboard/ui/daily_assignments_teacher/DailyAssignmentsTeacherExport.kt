/*
 * Exports a PDF by passing the HTML content and two logo strings to the shared PDF generator,
 * using the fragment's host activity. It suspends until that call returns.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import com.solrerel.utils.PdfGeneratorDailyTeachingAndAssignmentExport

internal suspend fun DailyAssignmentsTeacherFragment.generatePdf(
    htmlContent: String,
    examNinjaLogo: String,
    instituteLogo: String,
) {
    PdfGeneratorDailyTeachingAndAssignmentExport.generatePdfFromHtml(requireActivity(),
        htmlContent = htmlContent,
        examNinjaLogo= examNinjaLogo,
        instituteLogo = instituteLogo,
    )
}
