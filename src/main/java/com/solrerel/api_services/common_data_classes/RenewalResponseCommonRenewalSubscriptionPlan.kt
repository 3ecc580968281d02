/*
 * Holds one subscription plan in a renewal response, with its nested subscription details object.
 */
package com.solrerel.api_services.common_data_classes

data class RenewalResponseCommonRenewalSubscriptionPlan(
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
    val subscriptionDetails: SubscriptionDetailsResponseCommonRenewalSubscriptionPlan
)
