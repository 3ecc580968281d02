/*
 * Same shape as the generate-password request: one immutable userId string, compared by value.
 */
package com.solrerel.api_services.common_data_classes

data class RequestAppStudentReSendOtp(
    val userId: String,
)
