/*
 * Holds one subscription period; dates and amount stay unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

data class SubscriptionDetailsResponseCommonSubscriptionHistory(
    val subscriptionStartDate: String,
    val subscriptionEndDate: String,
    val amount: String
)
