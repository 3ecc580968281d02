/*
 * Holds subscription history: success and renewal flags, a message, past payments, and renewal and
 * current-plan details.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonSubscriptionHistory(
    val success: Boolean,
    val isRenewal: Boolean,
    val message: String,
    val paymentHistory: List<PaymentHistoryResponseCommonSubscriptionHistory>,
    val renewal: RenewalResponseCommonSubscriptionHistory,
    val current: CurrentResponseCommonSubscriptionHistory
)
