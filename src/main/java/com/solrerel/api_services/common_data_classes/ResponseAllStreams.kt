/*
 * Pairs a success flag, message and total count with a list of Stream entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAllStreams(
    val success: Boolean,
    val message: String,
    val total: Int,
    val result: List<Stream>
)
