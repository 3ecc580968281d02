/*
 * Holds a success flag, a message and a list of Result entries.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class ResponseDailyTeachingAdded(
    val success: Boolean,
    val message: String,
    val result: List<Result>
)
