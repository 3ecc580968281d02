/*
 * Immutable value type with the same nine fields, in the same order, as SubjectMasterDetailsThree;
 * the three Any? fields accept anything, including null.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsTwo(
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
