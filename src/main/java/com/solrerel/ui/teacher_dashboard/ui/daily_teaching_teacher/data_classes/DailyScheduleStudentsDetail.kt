/*
 * Pairs a Long flag with a rating held as text.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class DailyScheduleStudentsDetail(
    val flag: Long,
    val rating: String
)
