/*
 * Holds one syllabus structure record as read-only values: a name, active and deleted flags,
 * creation and update times kept as plain strings, and seven integer id fields.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * Being a data class, two instances are equal and hash alike only when all thirteen properties
 * match; none is nullable, so every value must be supplied.
 */
data class InstituteSyllabusStructureMasterDetailsLesson(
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
