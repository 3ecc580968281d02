/*
 * Holds one syllabus structure record: name, status flags, timestamp strings and five Int ids
 * linking master entries.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class SyllabusStructureDetails(
    val id: Int,
    val syllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val boardMasterId: Int,
    val streamOrMediumMasterId: Int,
    val syllabusTypeMasterId: Int,
    val gradeMasterId: Int,
    val publicationMasterId: Int
)
