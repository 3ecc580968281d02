/*
 * Immutable teacher record carrying only the numeric id and teacher name.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class TeacherMasterDetailsThree(
    val id: Long,
    val teacherName: String
)
