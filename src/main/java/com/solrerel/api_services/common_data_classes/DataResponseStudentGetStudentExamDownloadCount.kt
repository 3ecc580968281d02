/*
 * Wraps a single download count stored as a Long.
 */
package com.solrerel.api_services.common_data_classes

data class DataResponseStudentGetStudentExamDownloadCount(
    val downloadCount: Long,
)
