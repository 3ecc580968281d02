/*
 * Holds one syllabus structure record: its name, active and deleted flags, string timestamps, Long
 * master ids and a nested list of detail entries.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Only subjectMasterId is nullable and typed Any?, so it can hold null or any type; every other
 * field, including the list, is non-null.
 */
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
    val subjectMasterId: Any? ,
    val publicationMasterId: Long,
    val syllabusStructureDetails: List<SyllabusStructureDetail>
)
