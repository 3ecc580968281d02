/*
 * Holds the same nine properties as the sub-topic item class; as a data class, its equality,
 * hashing and copy all work over every property together.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseInstituteGetInstituteCompetitiveExamBookMaster(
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
