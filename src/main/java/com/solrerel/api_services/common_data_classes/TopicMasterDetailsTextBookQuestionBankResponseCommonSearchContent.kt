/*
 * Carries a topic's id and name plus its creation and update timestamps as strings.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterDetailsTextBookQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val topicName: String
)
