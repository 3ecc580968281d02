/*
 * Immutable holder for one userId string; as a data class it gets value-based equals, hashCode and
 * copy.
 */
package com.solrerel.api_services.common_data_classes

data class RequestAppStudentGeneratePassword(
    val userId: String,
)
