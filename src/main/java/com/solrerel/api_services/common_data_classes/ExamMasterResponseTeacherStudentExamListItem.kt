/*
 * Immutable value holder for one exam record, with its subject nested as a separate object.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Flags like is_dpp are Strings, not Booleans; student_id and instituteSubjectMaster, typed Any?,
 * accept null or any value.
 */
data class ExamMasterResponseTeacherStudentExamListItem(
    val id: Long,
    val exam_name: String,
    val description: String,
    val is_result_show_instantly: String,
    val is_competitive: String,
    val is_dpp: String,
    val is_pdf_exam: String,
    val pdf_url: String,
    val section_id: Long,
    val student_id: Any?,
    val subjectMaster: com.solrerel.api_services.common_data_classes.SubjectMasterResponseTeacherStudentExamListItem,
    val instituteSubjectMaster: Any?
)
