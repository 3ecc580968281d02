/*
 * Wraps a success flag and message around a list of typed entries held under result.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonGetHostelInchargesAnnouncements(
    val success: Boolean,
    val message: String,
    val result: List<ResultResponseCommonGetHostelInchargesAnnouncements>,
)
