/*
 * Holds the same properties, in the same order, as SubjectMasterDetails.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a separate data class, its instances never equal SubjectMasterDetails instances, even with
 * identical values.
 */
data class SubjectMasterDetails2(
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
