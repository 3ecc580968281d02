/*
 * Holds a subject's id, name, active and deleted flags, and string timestamps.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The Any? fields take null or any type, so reading them needs a cast.
 */
data class SubjectMasterDetailsResponseAdminGetCompetitiveSubTopic(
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
