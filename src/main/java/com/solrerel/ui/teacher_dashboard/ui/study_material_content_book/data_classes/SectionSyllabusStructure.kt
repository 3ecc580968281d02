/*
 * Immutable record of a section syllabus structure, holding Long ids, text timestamps and a list
 * of its subject mapping records.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Generated equality compares every field, including the mapping list element by element.
 */
data class SectionSyllabusStructure(
    val id: Long,
    val sectionSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
    val instituteSubjectMasterId: Any?,
    val sectionSyllabusStructureMasterSubjectMappingDetails: List<SectionSyllabusStructureMasterSubjectMappingDetails>
)
