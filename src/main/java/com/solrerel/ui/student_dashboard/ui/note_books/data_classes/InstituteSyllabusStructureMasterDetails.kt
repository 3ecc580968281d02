/*
 * Holds the same syllabus structure fields as InstituteSyllabusStructure, but with Int ids and no
 * list of subject mappings.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * Here instituteSubjectMasterId is a non-null Int.
 */
data class InstituteSyllabusStructureMasterDetails (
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
