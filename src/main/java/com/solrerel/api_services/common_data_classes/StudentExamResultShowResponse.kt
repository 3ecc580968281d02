/*
 * Pairs a success flag with a Data payload as read-only properties.
 */
package com.solrerel.api_services.common_data_classes

data class StudentExamResultShowResponse(
    val success: Boolean,
    val data: Data
)
