/*
 * Pairs a user id and subscription type and name with a coupon id.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonCouponCodeOrder(
    val userId: String,
    val subscription_type: String,
    val subscription_name: String,
    val couponCodeId: String
)
