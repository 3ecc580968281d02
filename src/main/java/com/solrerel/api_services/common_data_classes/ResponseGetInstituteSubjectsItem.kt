/*
 * Immutable subject entry linking institute and subject master ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * isApproved is typed Any?, so callers must null-check and cast it.
 */
data class ResponseGetInstituteSubjectsItem(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val subjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetailsFour
)
