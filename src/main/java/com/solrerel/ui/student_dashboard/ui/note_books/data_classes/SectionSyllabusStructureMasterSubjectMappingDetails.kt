/*
 * Holds one subject mapping row, nested in SectionSyllabusStructure's list, with flags, timestamps
 * and two Long ids.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class SectionSyllabusStructureMasterSubjectMappingDetails(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)
