/*
 * Holds one subscription plan immutably, with a nested details object of its own type.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The id and amount are Long, so neither can hold a fractional value.
 */
data class CurrentResponseCommonRenewalSubscriptionPlan(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val subscriptionName: String,
    val amount: Long,
    val duration: String,
    val details: String,
    val color: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val subscriptionDetails: SubscriptionDetails2ResponseCommonRenewalSubscriptionPlan
)
