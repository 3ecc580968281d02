/*
 * Wraps a success flag, a message and a list of topic items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseSectionGetTopicMasterList(
    val success: Boolean,
    val message: String,
    val result: List<ResponseSectionGetTopicMasterListItem>
)
