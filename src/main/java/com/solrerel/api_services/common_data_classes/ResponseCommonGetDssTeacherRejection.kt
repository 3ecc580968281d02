/*
 * Pairs a success flag and message with a list of typed data entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonGetDssTeacherRejection(
    val success: Boolean,
    val message: String,
    val data: List<DaumResponseCommonGetDssTeacherRejection>
)
