/*
 * Holds one record tying an exam book master id to an institute subject master id, with that
 * subject's details nested as an object.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveExamBookMasterDetail(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseInstituteGetInstituteCompetitiveExamBookMaster
)
