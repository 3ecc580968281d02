/*
 * Links a syllabus structure master to a subject master by Long ids, with status flags and
 * timestamps held as strings.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class SyllabusStructureDetail(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val subjectMasterId: Long
)
