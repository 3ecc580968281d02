/*
 * Immutable value record pairing institute and subject master ids with status flags and
 * timestamps; equality compares every field.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseSectionGetSubTopicMasterList(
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
