/*
 * Immutable pairing of a numeric subject id with its subject name.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class InstituteSubjectMasterDetails(
    val id: Long,
    val subjectName: String
)
