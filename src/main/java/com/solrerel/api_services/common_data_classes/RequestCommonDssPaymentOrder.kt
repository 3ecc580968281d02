/*
 * Holds the ids and amount for a Dss payment order, all strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonDssPaymentOrder(
    val dssMasterId: String,
    val userMasterId: String,
    val amount: String
)
