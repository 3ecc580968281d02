/*
 * Another distinct nine-field record matching InstituteSubjectMasterDetails, where timestamps stay
 * raw strings and isApproved is untyped and nullable.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsOne(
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
