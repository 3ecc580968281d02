/*
 * Holds one institute grade record as an immutable data class whose equality compares all nine
 * properties.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteGradeMasterResponseTeacherExamMasters(
    val id: Long,
    val gradeName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val gradeMasterId: Long
)
