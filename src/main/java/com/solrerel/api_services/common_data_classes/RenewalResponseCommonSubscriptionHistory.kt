/*
 * Holds one entry of a subscription history response, with its nested subscription details.
 */
package com.solrerel.api_services.common_data_classes

data class RenewalResponseCommonSubscriptionHistory(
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
    val subscriptionDetails: SubscriptionDetails2ResponseCommonSubscriptionHistory
)
