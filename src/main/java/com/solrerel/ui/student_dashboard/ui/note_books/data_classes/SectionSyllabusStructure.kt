/*
 * Holds one section syllabus structure as immutable data: flags, timestamps, foreign key ids and
 * its nested subject mapping records.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * The subject id is typed Any? here, so it may be null or untyped.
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
