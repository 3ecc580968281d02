/*
 * Carries one exam record for the upload-result list; the adapter reads its name, publish date,
 * is_exam_assigned flag and the first entry of examAssigns.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes

/**
 * Flags are kept as strings, and the adapter treats is_exam_assigned equal to "N" as unassigned.
 */
data class Exam(
    val id: Long,
    val teacher_id: Long,
    val section_id: Any?,
    val exam_name: String,
    val description: String,
    val pattern_id: Long,
    val test_type_id: Long,
    val syllabus_structure_id: Long,
    val class_id: Long,
    val subject_id: Long,
    val lesson_id: Long,
    val topic_id: Long,
    val subtopic_id: Long,
    val total_questions: Long,
    val is_exam_started: String,
    val is_exam_assigned: String,
    val is_result_show_instantly: String,
    val result_publish_date: String,
    val createdAt: String,
    val updatedAt: String,
    val examAssigns: List<ExamAssign>
)
