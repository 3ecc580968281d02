/*
 * Immutable record of one institute subject entry: its id, name, status flags, string timestamps,
 * and institute and subject master ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Data class equality covers all properties, so instances differing only in updatedAt compare
 * unequal.
 */
data class InstituteSubjectMasterDetailsResponseContentBookVideoListSection(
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
