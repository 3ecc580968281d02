/*
 * Carries a topic's id and name; generated equality and copy use both.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterDetailsResponseCommonSearchContent(
    val id: Long,
    val topicName: String

)
