/*
 * Holds one section-level syllabus structure record, tying it to institute, section, syllabus
 * type, grade, publication and subject records by numeric id.
 */
package com.solrerel.ui.student_dashboard.ui.videos.data_classes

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
