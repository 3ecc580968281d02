/*
 * Pairs a success flag with the exam result figures in one immutable value.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherExamsResult(
    val success: Boolean,
    val data: ResponseTeacherExamsResultData
)
