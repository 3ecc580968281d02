/*
 * Describes the syllabus structure record held inside each lesson item, with its name, flags,
 * string timestamps and six ids that link it to other records.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes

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
