/*
 * Immutable value record for one syllabus structure of an institute, carrying its name, flags and
 * timestamps plus Long ids for its board, stream or medium, syllabus type, grade, publication and
 * subject.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

data class InstituteSyllabusStructureMasterDetails(
    val id: Long,
    val instituteSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteBoardMappingId: Long,
    val instituteStreamormediumMappingId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
    val instituteSubjectMasterId: Long
)
