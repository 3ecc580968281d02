/*
 * Carries one syllabus structure record as an immutable value: a name, flags, timestamp strings
 * and the Int ids of linked records.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * Equality and hashCode compare all thirteen fields, not just id.
 */
data class InstituteSyllabusStructureMasterDetailsTopic(
    val id: Int,
    val instituteSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val instituteBoardMappingId: Int,
    val instituteStreamormediumMappingId: Int,
    val syllabusTypeMasterId: Int,
    val instituteGradeMasterId: Int,
    val publicationMasterId: Int,
    val instituteSubjectMasterId: Int
)
