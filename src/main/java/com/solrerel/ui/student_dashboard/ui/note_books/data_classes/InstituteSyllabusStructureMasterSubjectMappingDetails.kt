/*
 * Immutable record that pairs a syllabus structure id with a subject id.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * Ids are Long here, while the topic record uses Int.
 */
data class InstituteSyllabusStructureMasterSubjectMappingDetails(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)
