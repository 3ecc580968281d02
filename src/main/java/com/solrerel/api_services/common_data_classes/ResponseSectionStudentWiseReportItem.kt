/*
 * Holds one result row per exam and subject; every mark, the percentage and the pass-or-fail value
 * are strings, so callers must parse them before doing arithmetic.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseSectionStudentWiseReportItem(
    val exam_name: String,
    val subjectName: String,
    val totalMarks: String,
    val totalExamMarks: String,
    val passingMarks: String,
    val percentage: String,
    val passOrFail: String
)
