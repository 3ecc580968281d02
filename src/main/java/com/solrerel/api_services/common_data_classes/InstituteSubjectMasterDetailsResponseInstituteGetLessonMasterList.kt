/*
 * Carries the same nine properties; isApproved is Any?, so callers must check it for null and test
 * its runtime type before using it as anything specific.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseInstituteGetLessonMasterList(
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
