/*
 * Pairs a success flag with a list of search-key result entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonSearchContentKey(
    val success: Boolean,
    val result: List<ResultResponseCommonSearchContentKey>
)
