/*
 * Result of sending a student OTP: user id, message and success flag, all mutable.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAppStudentSendOtp(
    var userId: String,
    var message: String,
    var success: Boolean
)
