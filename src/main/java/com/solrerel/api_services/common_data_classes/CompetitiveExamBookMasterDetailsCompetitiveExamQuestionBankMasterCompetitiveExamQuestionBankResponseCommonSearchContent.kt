/*
 * Holds an id, a bookName and two timestamps kept as unparsed strings; the generated equals
 * compares all four.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamBookMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val bookName: String
)
