/*
 * Holds a couponCodeId string alongside the success flag and message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAppCheckCouponCode(
    val couponCodeId: String,
    val success: Boolean,
    val message: String
)
