/*
 * Returns success and message plus a user id and password, both held as strings.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonPaymentSubscriptionRenewal(
    val success: Boolean,
    val message: String,
    val userId: String,
    val password: String,
)
