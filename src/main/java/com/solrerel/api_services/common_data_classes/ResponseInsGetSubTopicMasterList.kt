/*
 * Pairs a success flag and message with a list of ResponseInsGetSubTopicMasterListItem entries
 * held in result.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseInsGetSubTopicMasterList(
    val success: Boolean,
    val message: String,
    val result: List<ResponseInsGetSubTopicMasterListItem>
)
