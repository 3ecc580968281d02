/*
 * Same four fields as the renewal response, except that userId is held as a Long.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonPaymentVerification(
    val success: Boolean,
    val message: String,
    val userId: Long,
    val password: String
)
