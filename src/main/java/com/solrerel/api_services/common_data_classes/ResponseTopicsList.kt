/*
 * Response body carrying a list of Topic entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTopicsList(
    val topics: List<Topic>,
)
