/*
 * Mirrors the list response but with ResultThree entries; total is stored apart from result, so
 * nothing ties it to the list size.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class ResponseDailyTeachingListByDate(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResultThree>
)
