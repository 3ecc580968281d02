/*
 * Holds a topic's id and name with the same field names and types as Topic, but as a separate
 * type.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterDetails2ResponseCommonSearchContent(
    val id: Long,
    val topicName: String
)
