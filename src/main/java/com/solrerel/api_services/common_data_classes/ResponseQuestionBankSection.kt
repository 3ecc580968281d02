/*
 * Pairs a success flag with a list of section items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseQuestionBankSection(
    val success: Boolean,
    val data: List<ResponseQuestionBankSectionItem>
)
