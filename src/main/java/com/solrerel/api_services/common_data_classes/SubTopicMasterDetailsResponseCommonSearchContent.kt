/*
 * Immutable pair of a sub-topic's numeric id and name, compared by both values.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterDetailsResponseCommonSearchContent(
    val id: Long,
    val subTopicName: String
)
