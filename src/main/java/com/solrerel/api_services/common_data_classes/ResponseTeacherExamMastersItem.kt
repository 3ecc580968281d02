/*
 * Holds one exam record as an immutable value: its ids, settings and the linked subject, grade and
 * syllabus-structure objects, with equality, hashing and copy built from every constructor
 * property.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The is_exam_started, is_exam_assigned and is_result_show_instantly flags are Strings, not
 * Booleans, and section_id, result_publish_date and InstituteSyllabusStructureMaster are Any?, so
 * they have no fixed type.
 */
data class ResponseTeacherExamMastersItem(
    val id: Long,
    val teacher_id: Long,
    val section_id: Any?,
    val exam_name: String,
    val description: String,
    val syllabus_structure_id: Long,
    val class_id: Long,
    val subject_id: Long,
    val lesson_id: Long,
    val topic_id: Long,
    val subtopic_id: Long,
    val total_questions: Long,
    val syllabus_structure_type: String,
    val is_exam_started: String,
    val is_exam_assigned: String,
    val is_result_show_instantly: String,
    val result_publish_date: Any?,
    val createdAt: String,
    val updatedAt: String,
    val InstituteSubjectMaster: InstituteSubjectMasterResponseTeacherExamMasters,
    val InstituteGradeMaster: InstituteGradeMasterResponseTeacherExamMasters,
    val InstituteSyllabusStructureMaster: Any?
)
