/*
 * Wraps a success flag and a message around a single nested data object.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentGetStudentExamDownloadCount(
    val success: Boolean,
    val message: String,
    val data: DataResponseStudentGetStudentExamDownloadCount
)
