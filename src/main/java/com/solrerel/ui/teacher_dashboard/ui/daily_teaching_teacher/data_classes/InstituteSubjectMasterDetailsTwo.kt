/*
 * Has the same id and subjectName fields as InstituteSubjectMasterDetails, but is a separate type
 * whose instances never equal that class's.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class InstituteSubjectMasterDetailsTwo(
    val id: Long,
    val subjectName: String
)
