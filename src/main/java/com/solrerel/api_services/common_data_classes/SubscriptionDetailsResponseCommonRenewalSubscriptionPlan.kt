/*
 * Holds a start date, an end date and an amount as strings, with no date or number checks.
 */
package com.solrerel.api_services.common_data_classes

data class SubscriptionDetailsResponseCommonRenewalSubscriptionPlan(
    val subscriptionStartDate: String,
    val subscriptionEndDate: String,
    val amount: String
)
