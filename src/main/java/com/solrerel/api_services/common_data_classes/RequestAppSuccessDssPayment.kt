/*
 * Groups three id strings and a status string; generated equals compares all four fields together.
 */
package com.solrerel.api_services.common_data_classes

data class RequestAppSuccessDssPayment(
    val dssMasterId: String,
    val studentId: String,
    val teacherId: String,
    val status: String
)
