/*
 * Pairs a success flag with a list of question bank items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseQuestionBank(
    val success: Boolean,
    val data: List<ResponseQuestionBankItem>
)
