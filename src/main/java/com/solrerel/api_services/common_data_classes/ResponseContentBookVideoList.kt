/*
 * Pairs a success flag and message with a list of video items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseContentBookVideoList(
    val success: Boolean,
    val message: String,
    val result: List<ResponseContentBookVideoListItem>
)
