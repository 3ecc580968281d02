/*
 * Sub-topic id and name plus creation and update timestamps held as unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterDetailsTextBookQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val subTopicName: String
)
