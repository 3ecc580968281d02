/*
 * Pairs a userId with an otp string; two instances are equal only when both strings match.
 */
package com.solrerel.api_services.common_data_classes

data class RequestAppStudentValidateOtp(
    val userId: String,
    val otp : String,
)
