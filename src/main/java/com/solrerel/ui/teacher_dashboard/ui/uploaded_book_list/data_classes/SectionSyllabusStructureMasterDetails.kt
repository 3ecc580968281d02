/*
 * Immutable record of a named syllabus structure, tied by Long master ids to section, grade,
 * subject and publication.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes

/**
 * Equality compares every field, including the timestamps and flags, not just id.
 */
data class SectionSyllabusStructureMasterDetails(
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
    val instituteSubjectMasterId: Long
)
