/*
 * Pairs a success flag with a list of ResponseAdminGetCompetitiveExamNamesItem entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminGetCompetitiveExamNames(
    val success: Boolean,
    val result: List<ResponseAdminGetCompetitiveExamNamesItem>
)
