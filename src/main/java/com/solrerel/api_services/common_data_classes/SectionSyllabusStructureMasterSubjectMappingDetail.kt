/*
 * Immutable record linking one section syllabus structure to one institute subject by id, with
 * flags, string timestamps and the subject's details nested alongside.
 */
package com.solrerel.api_services.common_data_classes

data class SectionSyllabusStructureMasterSubjectMappingDetail(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails2
)
