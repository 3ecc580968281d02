/*
 * Holds the same nine fields as InstituteSubjectMasterDetails plus a nested SubjectMasterDetails3,
 * which is included in the generated equals, hashCode and copy.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetails2(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val subjectMasterId: Long,
    val subjectMasterDetails: SubjectMasterDetails3
)
