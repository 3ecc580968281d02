/*
 * Holds one institute subject record as read-only values; positional construction takes the two
 * timestamps first, before the ids.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterResponseCommonGetDss(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val instituteMasterId: Long,
    val subjectMasterId: Long
)
