/*
 * Holds one institute subject record; createdAt and updatedAt are plain strings, so comparing them
 * orders them as text, not as points in time.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterResponseTeacherGetNotAttemptedExamsItem(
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
