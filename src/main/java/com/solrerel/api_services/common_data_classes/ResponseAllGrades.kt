/*
 * Response envelope carrying grades, with success flag, message and an Int total.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAllGrades(
    val success: Boolean,
    val message: String,
    val total: Int,
    val result: List<Grade>,
)
