/*
 * Immutable value holder for one exam record that links it by id to a teacher, pattern, class,
 * subject, lesson, topic and subtopic.
 */
package com.solrerel.api_services.common_data_classes

/**
 * section_id is Any? and may be null; is_exam_started and the createdAt and updatedAt timestamps
 * are kept as raw Strings.
 */
data class ExamMasterThree(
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
    val createdAt: String,
    val updatedAt: String
)
