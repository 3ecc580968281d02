/*
 * Holds one subscription entry with its id, name, amount, details and color, all stored as
 * Strings.
 */
package com.solrerel.api_services.common_data_classes

data class DaumResponseAdminGetSubscriptionsForApp(
    val id: String,
    val subscriptionName: String,
    val amount: String,
    val details: String,
    val color: String
)
