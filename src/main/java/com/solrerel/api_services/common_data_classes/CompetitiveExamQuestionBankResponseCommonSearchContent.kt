/*
 * Wraps a list of question-bank records; the list may be empty but never null.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamQuestionBankResponseCommonSearchContent(
    val competitiveExamQuestionBankMaster: List<CompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent>
)
