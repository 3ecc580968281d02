/*
 * Holds one syllabus structure record: its name, active and deleted flags, string timestamps, the
 * ids of the records it links to, and its list of subject mapping details.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.InstituteSyllabusStructureMasterSubjectMappingDetails

/**
 * instituteSubjectMasterId is typed Any?, so it may be null or any type; callers must check it
 * before use.
 */
data class InstituteSyllabusStructure(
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
    val instituteSubjectMasterId: Any?,
    val instituteSyllabusStructureMasterSubjectMappingDetails: List<InstituteSyllabusStructureMasterSubjectMappingDetails>
)
