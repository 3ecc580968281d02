/*
 * Holds a single email string instead of a userId, with generated equality and copy.
 */
package com.solrerel.api_services.common_data_classes

data class RequestAppStudentSendOtp(
    val email: String,
)
