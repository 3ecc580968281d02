/*
 * Holds one institute subject record as read-only values; isApproved is typed Any?, so it accepts
 * a value of any type, including null.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterResponseTeacherExamMasters(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val subjectMasterId: Long
)
