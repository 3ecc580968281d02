/*
 * Holds a list of question bank master records as one value-compared data class.
 */
package com.solrerel.api_services.common_data_classes

data class TextBookQuestionBankResponseCommonSearchContent(
    val questionBankMaster: List<QuestionBankMasterTextBookQuestionBankResponseCommonSearchContent>
)
