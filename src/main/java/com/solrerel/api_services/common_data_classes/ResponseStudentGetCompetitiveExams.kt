/*
 * Pairs a success flag with a list of competitive exam items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentGetCompetitiveExams(
    val success: Boolean,
    val data: List<ResponseStudentGetCompetitiveExamsItem>
)
