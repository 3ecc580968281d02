/*
 * Holds a success flag, a message and a list of typed result entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonPlanUpgradePriceSubscriptionForApp(
    val success: Boolean,
    val message: String,
    val result: List<ResultResponseCommonPlanUpgradePriceSubscriptionForApp>
)
