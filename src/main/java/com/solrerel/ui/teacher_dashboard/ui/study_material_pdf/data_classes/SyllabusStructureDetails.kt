/*
 * Immutable syllabus structure record keyed by board, stream or medium, syllabus type, grade and
 * publication ids, with no institute or subject id.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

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
