/*
 * Links one syllabus structure to one subject, nesting the subject's full details beside the
 * subject id.
 */
package com.solrerel.api_services.common_data_classes

/**
 * copy() is shallow, so a copied mapping shares the same nested subject details object.
 */
data class InstituteSyllabusStructureMasterSubjectMappingDetail (
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseStudentSpecificSubjects,
)
