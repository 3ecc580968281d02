/*
 * Holds an exam name, its Long id, and creation and update times as unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamNameMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val examName: String
)
