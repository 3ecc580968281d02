/*
 * Pairs a success flag with a list of ResponseCompetitiveQuestionBankInsItem entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCompetitiveQuestionBankIns(
    val success: Boolean,
    val data: List<ResponseCompetitiveQuestionBankInsItem>
)
