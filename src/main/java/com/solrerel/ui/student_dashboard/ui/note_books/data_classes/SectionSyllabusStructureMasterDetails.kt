/*
 * Holds a flat section syllabus structure record like SectionSyllabusStructure, but with Int ids,
 * a non-null Int subject id and no subject mapping list.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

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
