/*
 * Holds one institute subject record; as a data class, two instances with equal fields compare
 * equal and have the same hash code.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterResponseTeacherExamMastersAll(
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
