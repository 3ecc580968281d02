/*
 * Holds one syllabus structure record, referencing board, stream or medium, syllabus type, grade,
 * subject and publication records by numeric id rather than nested objects.
 */
package com.solrerel.ui.student_dashboard.ui.videos.data_classes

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
    val publicationMasterId: Long
)
