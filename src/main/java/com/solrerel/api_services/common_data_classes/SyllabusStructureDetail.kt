/*
 * Links one syllabus structure master to one subject master by id, embedding that subject's
 * details.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureDetail(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val subjectMasterId: Long,
    val subjectMasterDetails: SubjectMasterDetails
)
