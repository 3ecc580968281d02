/*
 * Pairs a success flag with a list of competitive exam name records under result.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCompetitiveExamNames(
    val success: Boolean,
    val result: List<ResponseCompetitiveExamNamesItem>
)
