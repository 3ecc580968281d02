/*
 * Immutable record that links an exam, an exam assignment and a division by their numeric ids,
 * with created and updated timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class ExamAssignDivisionResponseTeacherPdfExamListItem(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val exam_id: Long,
    val exam_assign_id: Long,
    val division_id: Long
)
