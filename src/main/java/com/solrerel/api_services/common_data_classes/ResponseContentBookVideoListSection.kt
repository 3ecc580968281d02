/*
 * Wraps a list of video section items with a success flag and message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseContentBookVideoListSection(
    val success: Boolean,
    val message: String,
    val result: List<ResponseContentBookVideoListSectionItem>
)
