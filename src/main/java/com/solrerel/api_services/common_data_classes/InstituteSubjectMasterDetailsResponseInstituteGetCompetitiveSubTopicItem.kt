/*
 * Immutable value holder for one record: three Long ids, a subject name, active and deleted flags,
 * string timestamps and an untyped, nullable approval value.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseInstituteGetCompetitiveSubTopicItem(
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
