/*
 * Holds one student's exam download record, with only its download counter mutable.
 */
package com.solrerel.api_services.common_data_classes

/**
 * downloadCount is var, so changing it in place also changes equals and hashCode results.
 */
data class ExamDownloadResponseStudentExamList(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val institue_id: Long,
    val grade_id: Long,
    val student_id: Long,
    val teacher_id: Long,
    val section_id: Long,
    val exam_id: Long,
    var downloadCount: Int,
    val downloadRequestStatus: String,
    val downloadRequestCount: Long
)
