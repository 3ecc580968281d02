/*
 * Holds the same nine subject fields, with the same names, types and order, as the
 * registered-subjects response class.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsSeven(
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
