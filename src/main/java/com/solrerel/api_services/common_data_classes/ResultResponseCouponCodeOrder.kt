/*
 * Holds a coupon-code order record with its payment fields.
 */
package com.solrerel.api_services.common_data_classes

/**
 * createdAt and updatedAt stay plain Strings and amount a Long, so no parsing or unit conversion
 * happens here.
 */
data class ResultResponseCouponCodeOrder(
    val createdAt: String,
    val updatedAt: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val isRenewal: Boolean,
    val id: Long,
    val userMasterId: String,
    val order_id: String,
    val amount: Long,
    val currency: String,
    val receipt: String,
    val payment_status: Boolean,
    val subscription_type: String,
    val razor_payment_id: String
)
