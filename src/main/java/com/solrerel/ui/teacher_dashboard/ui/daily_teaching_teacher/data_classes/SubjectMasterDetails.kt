/*
 * Immutable pair of a numeric id and subject name, compared by both fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SubjectMasterDetails(
    val id: Long,
    val subjectName: String
)
