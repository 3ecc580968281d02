package com.solrerel.ui.signup_student.data_classes

/**
 * Body of common/payment/verification. Built by position: couponCodeId comes fourth, right after
 * order_id; the renewal/upgrade flags and dates close the list.
 */
data class RequestPaymentVerification(
    val payment_status: Boolean,
    val payment_id: String,
    val order_id: String,
    val couponCodeId: String,
    val userMasterId: String,
    val boardMasterId: String,
    val streamOrMediumMasterId: String,
    val instituteGradeId: String,
    val isRenewal: Boolean,
    val isUpgrade: Boolean,
    val isUpgradeSubscriptionEndDate: String,
    val isBeforeEnd: Boolean,
    val subEndDate: String
)
