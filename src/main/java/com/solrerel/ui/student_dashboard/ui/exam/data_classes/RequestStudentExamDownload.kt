/*
 * Groups six string ids: student, exam, teacher, section, institute and grade.
 */
package com.solrerel.ui.student_dashboard.ui.exam.data_classes

data class RequestStudentExamDownload(
    val student_id: String,
    val exam_id: String,
    val teacher_id: String,
    val section_id: String,
    val institue_id: String,
    val grade_id: String
)
