/*
 * Wraps a success flag, with its items under result rather than data.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherGetNotAttemptedExams(
    val success: Boolean,
    val result: List<ResponseTeacherGetNotAttemptedExamsItem>
)
