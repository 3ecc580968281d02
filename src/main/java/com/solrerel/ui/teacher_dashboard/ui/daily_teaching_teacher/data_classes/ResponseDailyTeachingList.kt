/*
 * Holds a success flag, a message, a Long total and a list of ResultTwo entries.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class ResponseDailyTeachingList(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResultTwo>
)
