/*
 * Immutable value type whose generated equality compares all nine fields; the three Any? fields
 * accept any value, including null.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsSix(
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
