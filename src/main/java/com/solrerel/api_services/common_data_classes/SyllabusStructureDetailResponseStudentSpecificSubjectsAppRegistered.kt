/*
 * Mirrors SyllabusStructureDetail field for field; only the embedded subject-details type differs,
 * so the two are not interchangeable.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureDetailResponseStudentSpecificSubjectsAppRegistered(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val subjectMasterId: Long,
    val subjectMasterDetails: SubjectMasterDetailsResponseStudentSpecificSubjectsAppRegistered
)
