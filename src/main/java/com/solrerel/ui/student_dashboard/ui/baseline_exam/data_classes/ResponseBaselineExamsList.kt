/*
 * Wraps a list of baseline exam items in a single exams field.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes

data class ResponseBaselineExamsList(
    val exams: List<ResponseBaselineExamsListItem>
)
