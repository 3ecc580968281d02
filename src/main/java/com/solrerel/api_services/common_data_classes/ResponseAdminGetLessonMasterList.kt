/*
 * Wraps a lesson list reply, where total is a field apart from result's size.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminGetLessonMasterList(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResponseAdminGetLessonMasterListItem>
)
