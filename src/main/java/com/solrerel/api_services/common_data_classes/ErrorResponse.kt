/*
 * Immutable record that pairs a success flag with a message string.
 */
package com.solrerel.api_services.common_data_classes

data class ErrorResponse(
    val success: Boolean,
    val message: String
)
