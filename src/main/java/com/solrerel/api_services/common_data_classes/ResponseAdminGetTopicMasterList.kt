/*
 * Holds a list of topic master items with a success flag, a message and a total count.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminGetTopicMasterList(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResponseAdminGetTopicMasterListItem>
)
