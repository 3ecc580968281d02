/*
 * Holds one subscription entry immutably, with the plan fields but a different nested details
 * type.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The id and amount are kept as String, so any numeric use needs parsing first.
 */
data class CurrentResponseCommonSubscriptionHistory(
    val createdAt: String,
    val updatedAt: String,
    val id: String,
    val subscriptionName: String,
    val amount: String,
    val duration: String,
    val details: String,
    val color: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val subscriptionDetails: SubscriptionDetails3ResponseCommonSubscriptionHistory
)
