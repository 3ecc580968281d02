/*
 * Immutable subscription plan record; amount, upgradePrice and remainingDays are strings, so any
 * arithmetic needs parsing first.
 */
package com.solrerel.api_services.common_data_classes

data class ResultResponseCommonPlanUpgradePriceSubscriptionForApp(
    val id: String,
    val subscriptionName: String,
    val color: String,
    val amount: String,
    val upgradePrice: String,
    val details: String,
    val remainingDays: String
)
