/*
 * Carries payment and order ids; payment_status is the only non-string field.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonDssPaymentVerification(
    val payment_status: Boolean,
    val payment_id: String,
    val order_id: String,
    val userMasterId: String
)
