/*
 * Holds one exam's settings as immutable values: per-question marks and time, date range, total
 * time, pass mark, result and active/deleted flags, and syllabus, subject and section names.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Equality and copy cover all fields; gradeName accepts any value or null, and total_questions is
 * a String, unlike the Long counts.
 */
data class ResponseTeacherExamItem(
    val id: Long,
    val syllabus_structure_id: Long,
    val class_id: Long,
    val subject_id: Long,
    val positive_marks_per_question: Long,
    val negative_marks_per_question: Long,
    val time_per_question: Long,
    val from_date: String,
    val to_date: String,
    val exam_total_time: Long,
    val passing_marks: Long,
    val result_show: Boolean,
    val type: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteId: Long,
    val sectionId: Long,
    val syllabus: String,
    val gradeName: Any?,
    val subjectName: String,
    val sectionName: String,
    val total_questions: String
)
