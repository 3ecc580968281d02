/*
 * Immutable record for one section syllabus structure, linking institute, section, syllabus type,
 * grade, publication and subject by integer ids, with active and deleted flags and string
 * timestamps.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class SectionSyllabusStructureMasterDetails(
    val id: Int,
    val sectionSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val sectionMasterId: Int,
    val syllabusTypeMasterId: Int,
    val instituteGradeMasterId: Int,
    val publicationMasterId: Int,
    val instituteSubjectMasterId: Int
)
