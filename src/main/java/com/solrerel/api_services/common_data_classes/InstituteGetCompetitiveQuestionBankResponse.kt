/*
 * Pairs a success flag with a list of competitive question bank items.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteGetCompetitiveQuestionBankResponse (
    val success: Boolean,
    val data: List<InstituteGetCompetitiveQuestionBankResponseItem>
)
