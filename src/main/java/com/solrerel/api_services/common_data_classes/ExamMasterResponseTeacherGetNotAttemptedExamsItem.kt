/*
 * Holds one exam entry with its question count, an optional publish date and a nested institute
 * subject record.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Unlike ExamMasterResponseTeacherExamListItem, the nested InstituteSubjectMaster here is typed
 * and non-null, and only result_publish_date may be null.
 */
data class ExamMasterResponseTeacherGetNotAttemptedExamsItem(
    val id: Long,
    val exam_name: String,
    val description: String,
    val total_questions: Long,
    val is_result_show_instantly: String,
    val result_publish_date: String?,
    val is_competitive: String,
    val is_dpp: String,
    val is_pdf_exam: String,
    val pdf_url: String,
    val InstituteSubjectMaster: InstituteSubjectMasterResponseTeacherGetNotAttemptedExamsItem
)
