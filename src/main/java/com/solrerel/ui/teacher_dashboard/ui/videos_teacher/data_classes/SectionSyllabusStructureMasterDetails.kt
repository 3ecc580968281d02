/*
 * Holds one syllabus structure entry as immutable values: its name, two flags, string timestamps
 * and six Long ids.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

/**
 * Equality compares every field, including both timestamps.
 */
data class SectionSyllabusStructureMasterDetails(
    val id: Long,
    val sectionSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
    val instituteSubjectMasterId: Long
)
