/*
 * Groups the values for creating an exam: its name, teacher and description, where it sits in the
 * syllabus down to subtopic, and its chosen question IDs.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Flags and dates are plain strings, so their format rests with the caller.
 */
data class RequestCreateExamTeacherManual(
    val exam_name: String,
    val teacher_id: String,
    val description: String,
    val syllabus_structure_id: String,
    val class_id: String,
    val subject_id: String,
    val lesson_id: String,
    val topic_id: String,
    val subtopic_id: String,
    val question_ids: List<String>,
    val is_result_show_instantly: String,
    val result_publish_date: String,
    val syllabus_structure_type : String,
)
