/*
 * Wraps a single Long flag in an immutable data class.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class DailyScheduleDetails(
    val flag: Long
)
