/*
 * Immutable record naming one syllabus structure and linking it by Long ids to board, stream or
 * medium, syllabus type, grade, subject and publication entries.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

data class SyllabusStructureMasterDetails(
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
    val subjectMasterId: Long,
    val publicationMasterId: Long,
)
