/*
 * Holds one syllabus structure record: its flags, text timestamps, the ids of its board, medium,
 * type, grade and publication, an untyped nullable subject id, and its detail entries.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class AdminSyllabusStructure(
    val id: Long,
    val syllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val boardMasterId: Long,
    val streamOrMediumMasterId: Long,
    val syllabusTypeMasterId: Long,
    val gradeMasterId: Long,
    val subjectMasterId: Any?,
    val publicationMasterId: Long,
    val syllabusStructureDetails: List<SyllabusStructureDetail>
)
