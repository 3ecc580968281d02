/*
 * Holds one student exam download record as an immutable data class; every field is non-nullable,
 * so each value must be supplied at construction.
 */
package com.solrerel.api_services.common_data_classes

data class NewDownloadStudentExamsDownloadResponse(
    val createdAt: String,
    val updatedAt: String,
    val downloadCount: Long,
    val downloadRequestStatus: String,
    val downloadRequestCount: Long,
    val id: Long,
    val student_id: String,
    val exam_id: String,
    val teacher_id: String,
    val section_id: String,
    val institue_id: String,
    val gradeId: String
)
