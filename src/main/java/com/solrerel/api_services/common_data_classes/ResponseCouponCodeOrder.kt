/*
 * Holds a success flag, a message and a single order result.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCouponCodeOrder(
    val success: Boolean,
    val message: String,
    val result: ResultResponseCouponCodeOrder
)
