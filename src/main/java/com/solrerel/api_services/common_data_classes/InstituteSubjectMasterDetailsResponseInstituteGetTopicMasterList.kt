/*
 * Holds one subject record with numeric ids, a name, active and deleted flags and string
 * timestamps; isApproved is typed Any?, so it accepts null or any value.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseInstituteGetTopicMasterList(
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
