package com.solrerel.ui.signup_student.data_classes

/**
 * Body of common/payment/order. amount is a String, sent as the caller formats it.
 */
data class RequestOrder(
    val userId: String,
    val amount: String,
    val subscriptionType: String,
    val subscriptionName: String
)
