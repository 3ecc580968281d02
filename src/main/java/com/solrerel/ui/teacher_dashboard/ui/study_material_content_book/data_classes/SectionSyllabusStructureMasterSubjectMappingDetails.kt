/*
 * Immutable record pairing one structure master id with one subject master id, plus active and
 * deleted flags.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Timestamps stay as unparsed text.
 */
data class SectionSyllabusStructureMasterSubjectMappingDetails(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)
