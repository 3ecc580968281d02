/*
 * Bundles a success flag, message, status string, and new and existing download details as
 * read-only properties.
 */
package com.solrerel.api_services.common_data_classes

data class StudentExamsDownloadResponse(
    val success: Boolean,
    val message: String,
    val newDownload: NewDownloadStudentExamsDownloadResponse,
    val existingDownload: ExistingDownloadStudentExamsDownloadResponse,
    val status: String
)
