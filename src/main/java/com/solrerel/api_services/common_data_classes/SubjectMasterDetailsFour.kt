/*
 * Has the same nine fields as SubjectMasterDetailsFive.
 */
package com.solrerel.api_services.common_data_classes

/**
 * It is a separate data class, so an instance never compares equal to a SubjectMasterDetailsFive
 * with the same values.
 */
data class SubjectMasterDetailsFour(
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
