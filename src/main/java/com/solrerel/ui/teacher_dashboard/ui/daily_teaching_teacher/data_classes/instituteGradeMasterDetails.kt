/*
 * Wraps a single grade name, so equality compares only that string.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class instituteGradeMasterDetails(
    val gradeName: String
)
