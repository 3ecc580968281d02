/*
 * Holds a topic's id and name plus its createdAt and updatedAt strings, but no flags or parent
 * ids.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveTopicMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val competitiveTopicName: String
)
