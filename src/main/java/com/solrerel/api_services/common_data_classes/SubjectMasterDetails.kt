/*
 * Describes one subject record: id, name, active and deleted flags, and timestamps.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Timestamps are plain strings, and the three Any? fields accept any type or null.
 */
data class SubjectMasterDetails(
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
