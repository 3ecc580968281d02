/*
 * Immutable record holding sectionReferenceBookMasterId and instituteGradeMasterId together with
 * active and deleted flags and unparsed string timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class SectionReferenceBookMasterDetail(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val sectionReferenceBookMasterId: Long,
    val instituteGradeMasterId: Long
)
