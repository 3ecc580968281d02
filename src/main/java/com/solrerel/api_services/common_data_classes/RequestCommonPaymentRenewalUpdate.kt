/*
 * Wraps a single userMasterId string for a renewal update request.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonPaymentRenewalUpdate(
    val userMasterId: String
)
