/*
 * Pairs a success flag with institute question bank items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseQuestionBankInstitute(
    val success: Boolean,
    val data: List<ResponseQuestionBankInstituteItem>
)
