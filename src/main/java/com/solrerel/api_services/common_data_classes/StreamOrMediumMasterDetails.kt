/*
 * Pairs a Long id with a stream name, nothing more.
 */
package com.solrerel.api_services.common_data_classes

data class StreamOrMediumMasterDetails(
    val id: Long,
    val streamName: String
)
