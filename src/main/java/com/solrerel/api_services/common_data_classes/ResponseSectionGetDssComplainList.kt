/*
 * Wraps a success flag, a message and a list of complaint results.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseSectionGetDssComplainList(
    val success: Boolean,
    val message: String,
    val result: List<ResultResponseSectionGetDssComplainList>
)
