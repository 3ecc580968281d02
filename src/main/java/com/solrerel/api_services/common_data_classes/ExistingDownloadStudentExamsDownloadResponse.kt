/*
 * Carries one download record's ids, raw string timestamps, counts and status.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, two instances are equal only when all twelve properties match.
 */
data class ExistingDownloadStudentExamsDownloadResponse(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val institue_id: Long,
    val grade_id: Long,
    val student_id: Long,
    val teacher_id: Long,
    val section_id: Long,
    val exam_id: Long,
    val downloadCount: Long,
    val downloadRequestStatus: String,
    val downloadRequestCount: Long
)
