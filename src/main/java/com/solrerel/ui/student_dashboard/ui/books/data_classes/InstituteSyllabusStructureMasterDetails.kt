/*
 * Holds one syllabus structure record: its name, active and deleted flags, created and updated
 * timestamps as plain strings, and integer ids of related master and mapping records.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class InstituteSyllabusStructureMasterDetails(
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
