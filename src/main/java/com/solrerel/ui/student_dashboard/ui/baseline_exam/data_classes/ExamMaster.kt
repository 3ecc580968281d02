/*
 * Immutable value holder for one exam, with its id, name, description and question count, plus its
 * institute subject and subject details.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes

/**
 * The two result fields are typed Any?, so they accept null or a value of any type.
 */
data class ExamMaster(
    val id: Long,
    val exam_name: String,
    val description: String,
    val total_questions: Long,
    val is_result_show_instantly: Any?,
    val result_publish_date: Any?,
    val InstituteSubjectMaster: InstituteSubjectMaster,
    val subjectMasterDetails: SubjectMasterDetails
)
