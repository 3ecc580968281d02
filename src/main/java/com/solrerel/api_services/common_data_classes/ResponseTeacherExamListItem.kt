/*
 * Describes one exam list entry: start and end as separate date and time strings, a password, a
 * Long question count with String time and marks, assigned divisions, and a nullable untyped
 * TeacherMaster.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherExamListItem(
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time: String,
    val total_questions: Long,
    val password: String,
    val exam_total_time: String,
    val total_exam_marks: String,
    val passing_marks: String,
    val ExamAssignDivisions: List<ExamAssignDivisionResponseTeacherPdfExamListItem>,
    val ExamMaster: ExamMaster,
    val TeacherMaster: Any?
)
