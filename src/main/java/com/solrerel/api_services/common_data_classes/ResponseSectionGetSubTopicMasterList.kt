/*
 * Wraps a success flag, a message and a list of sub-topic items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseSectionGetSubTopicMasterList(
    val success: Boolean,
    val message: String,
    val result: List<ResponseSectionGetSubTopicMasterListItem>
)
