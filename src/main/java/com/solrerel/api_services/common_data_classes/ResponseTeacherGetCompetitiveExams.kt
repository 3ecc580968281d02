/*
 * Pairs a success flag with a list of ResponseStudentGetCompetitiveExamsItem entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherGetCompetitiveExams(
    val success: Boolean,
    val data: List<ResponseStudentGetCompetitiveExamsItem>
)
