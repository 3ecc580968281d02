/*
 * Holds a start date, an end date and an amount, all as unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

data class SubscriptionDetails2ResponseCommonRenewalSubscriptionPlan(
    val subscriptionStartDate: String,
    val subscriptionEndDate: String,
    val amount: String
)
