/*
 * Holds one syllabus structure with its status flags, timestamps kept as strings, Long ids of its
 * linked records, and its list of subject mapping details.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * instituteSubjectMasterId is typed Any?, so it can hold null or a value of any type.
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
