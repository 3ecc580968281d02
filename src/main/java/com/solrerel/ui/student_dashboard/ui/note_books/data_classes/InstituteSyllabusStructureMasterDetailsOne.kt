/*
 * Holds a syllabus structure record with exactly the same thirteen read-only properties as
 * InstituteSyllabusStructureMasterDetailsLesson, declared as a separate type.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * Generated equality checks the class as well as the values, so an instance never equals an
 * InstituteSyllabusStructureMasterDetailsLesson holding identical values.
 */
data class InstituteSyllabusStructureMasterDetailsOne(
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
