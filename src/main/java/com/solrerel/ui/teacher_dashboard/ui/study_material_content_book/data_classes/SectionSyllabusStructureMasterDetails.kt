/*
 * Flat immutable record of a section syllabus structure, with Int ids and no nested mapping list.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Ids here are Int, so any id above Int.MAX_VALUE cannot be held.
 */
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
