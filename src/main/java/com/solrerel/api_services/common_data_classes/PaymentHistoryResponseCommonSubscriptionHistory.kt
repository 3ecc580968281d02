/*
 * Holds one subscription history entry as read-only values; amount, duration and timestamps stay
 * strings, so this class does no parsing.
 */
package com.solrerel.api_services.common_data_classes

data class PaymentHistoryResponseCommonSubscriptionHistory(
	val createdAt: String,
	val updatedAt: String,
	val id: Long,
	val subscriptionName: String,
	val amount: String,
	val duration: String,
	val details: String,
	val color: String,
	val isActive: Boolean,
	val isDeleted: Boolean,
	val subscriptionDetails: SubscriptionDetailsResponseCommonSubscriptionHistory
)
