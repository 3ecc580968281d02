/*
 * Immutable subject record with the same fields as the topic records, plus a required, non-null
 * SubjectMasterDetails2 value nested inside.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseStudentSpecificSubjects(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val subjectMasterId: Long,
    val subjectMasterDetails: SubjectMasterDetails2
)
