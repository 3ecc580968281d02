/*
 * Holds one history entry's start date, end date and amount, all stored as raw strings.
 */
package com.solrerel.api_services.common_data_classes

data class SubscriptionDetails2ResponseCommonSubscriptionHistory(
    val subscriptionStartDate: String,
    val subscriptionEndDate: String,
    val amount: String
)
