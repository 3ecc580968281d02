/*
 * Holds one syllabus structure record as an immutable value linked to six other records by Long
 * ids.
 */
package com.solrerel.ui.student_dashboard.ui.notes.data_classes

/**
 * All twelve fields are required and non-null, and createdAt and updatedAt stay unparsed strings.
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
