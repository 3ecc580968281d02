/*
 * Holds one exam assignment as an immutable value, covering identifiers, schedule, marking scheme
 * and timestamps, with all dates and times kept as unparsed strings.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes

/**
 * Generated equality compares every field, including division_id, which is typed Any? and so may
 * be null.
 */
data class ExamAssign(
    val id: Long,
    val teacher_id: Long,
    val section_id: Long,
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time: String,
    val exam_total_time: Long,
    val exam_id: Long,
    val pattern_id: Long,
    val test_type_id: Long,
    val total_questions: Long,
    val positive_marks: Long,
    val negative_marks: Long,
    val total_exam_marks: Long,
    val ideal_time_per_question: Long,
    val passing_marks: Long,
    val class_id: Long,
    val subject_id: Long,
    val password: String,
    val createdAt: String,
    val updatedAt: String,
    val division_id: Any?
)
