/*
 * Pairs a success flag with a list of teacher exam items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherEvaluatePdfExamList(
    val success: Boolean,
    val result: List<ResponseTeacherEvaluatePdfExamListItem>
)
