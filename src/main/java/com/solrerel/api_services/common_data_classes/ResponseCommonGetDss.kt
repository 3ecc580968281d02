/*
 * Pairs a message with result entries; unlike the other responses here, it carries no success
 * flag.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonGetDss(
    val message: String,
    val result: List<ResultResponseCommonGetDss>
)
