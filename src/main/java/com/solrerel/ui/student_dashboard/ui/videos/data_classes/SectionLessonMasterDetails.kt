/*
 * Immutable holder for one section lesson record: its name, active and deleted flags, timestamp
 * strings and four Long references.
 */
package com.solrerel.ui.student_dashboard.ui.videos.data_classes

/**
 * Generated equals compares all ten fields, not just id.
 */
data class SectionLessonMasterDetails(
    val id: Long,
    val sectionLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)
