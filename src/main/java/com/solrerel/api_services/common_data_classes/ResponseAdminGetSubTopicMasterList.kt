/*
 * Holds a list of sub-topic master items with a success flag, a message and a separate total
 * count.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminGetSubTopicMasterList(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResponseAdminGetSubTopicMasterListItem>
)
