/*
 * Immutable value type whose generated equals and hashCode use all nine fields; the three Any?
 * fields take values of any type or null.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsThree(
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
