/*
 * Holds one syllabus structure record: its name, active and deleted flags, timestamps as text,
 * several master ids and a list of detail entries.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * Data class equality covers every field, including the details list; subjectMasterId is Any?, so
 * it accepts null or any value.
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
    val subjectMasterId: Any?,
    val publicationMasterId: Long,
    val syllabusStructureDetails: List<SyllabusStructureDetail>
)
