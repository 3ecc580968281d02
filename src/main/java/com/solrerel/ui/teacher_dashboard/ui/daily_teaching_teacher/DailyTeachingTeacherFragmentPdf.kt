/*
 * Forwards the HTML content and both logo strings, with the fragment's host activity, to the
 * shared PDF generator; requireActivity throws if the fragment is detached.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import com.solrerel.utils.PdfGeneratorDailyTeachingAndAssignmentExport

internal suspend fun DailyTeachingTeacherFragment.generatePdfFromHtml(
    htmlContent: String,
    examNinjaLogo: String,
    instituteLogo: String
) {
    PdfGeneratorDailyTeachingAndAssignmentExport.generatePdfFromHtml(
        requireActivity(), htmlContent,
        examNinjaLogo, instituteLogo
    )
}
