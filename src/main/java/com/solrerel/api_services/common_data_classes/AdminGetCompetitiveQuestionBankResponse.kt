/*
 * Bundles a success flag with a list of item records, in the order they arrive.
 */
package com.solrerel.api_services.common_data_classes

data class AdminGetCompetitiveQuestionBankResponse(
    val success: Boolean,
    val data: List<AdminGetCompetitiveQuestionBankResponseItem>
)
