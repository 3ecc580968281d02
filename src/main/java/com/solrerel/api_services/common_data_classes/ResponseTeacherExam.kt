/*
 * Wraps a list of ResponseTeacherExamItem with a success flag and message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherExam(
    val success: Boolean,
    val message: String,
    val data: List<ResponseTeacherExamItem>
)
