/*
 * Holds one subject's full record; the three Any? fields accept any type or null, and timestamps
 * stay unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetails3(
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
