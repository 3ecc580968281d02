/*
 * Holds one subject record, but here isApproved and both institute ids are typed Any?, so each may
 * be null or any value, and there is no subject master id.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseQuestionBankInstitute(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val instituteSubjectMasterId: Any?,
    val instituteMasterId: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
