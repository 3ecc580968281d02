/*
 * Pairs a success flag and a total count with the exam entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherExamList(
    val success: Boolean,
    val total: Long,
    val data: List<ResponseTeacherExamListItem>
)
