/*
 * Same id and subject name shape, but a separate type, never equal to SubjectMasterDetails.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SubjectMasterDetailsTwo(
    val id: Long,
    val subjectName: String
)
