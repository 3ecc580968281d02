/*
 * Carries a success flag, a total count and a list of student items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherGetDailyPresentyStudents(
    val success: Boolean,
    val total: Long,
    val data: List<ResponseTeacherGetDailyPresentyStudentsItem>
)
