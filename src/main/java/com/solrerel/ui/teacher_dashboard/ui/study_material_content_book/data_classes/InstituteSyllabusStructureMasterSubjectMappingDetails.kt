/*
 * Immutable record linking one syllabus structure id to one subject id, with flags and timestamps.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class InstituteSyllabusStructureMasterSubjectMappingDetails(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)
