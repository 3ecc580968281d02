/*
 * Wraps a single userMasterId string for a subscription renewal request.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonPaymentSubscriptionRenewal(
    val userMasterId: String
)
