/*
 * Pairs a success flag with a list of ResultResponseStudentGetDailyPresentyStudent entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentGetDailyPresentyStudent(
    val success: Boolean,
    val result: List<ResultResponseStudentGetDailyPresentyStudent>
)
