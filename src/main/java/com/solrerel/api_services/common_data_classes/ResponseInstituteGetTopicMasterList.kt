/*
 * Wraps a list of topic items with a success flag and message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseInstituteGetTopicMasterList(
    val success: Boolean,
    val message: String,
    val result: List<ResponseInstituteGetTopicMasterListItem>
)
