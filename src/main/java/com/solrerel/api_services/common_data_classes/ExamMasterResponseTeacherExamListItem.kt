/*
 * Holds one exam entry with its subject record nested inside, as an immutable data class.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The is_ flags are plain Strings, not Booleans, and instituteSubjectMaster is an untyped Any?
 * that may be null, so readers must cast it.
 */
data class ExamMasterResponseTeacherExamListItem(
    val id: Long,
    val exam_name: String,
    val description: String,
    val is_result_show_instantly: String,
    val is_competitive: String,
    val is_dpp: String,
    val is_pdf_exam: String,
    val pdf_url: String,
    val subjectMaster: SubjectMasterResponseTeacherExamListItem,
    val instituteSubjectMaster: Any?
)
