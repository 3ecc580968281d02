/*
 * Carries just a topic's id and name; generated equality compares both.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterDetailsResponseAdminGetSubTopicMasterList(
    val id: Long,
    val topicName: String,

    )
