/*
 * Immutable record of one institute subject entry, holding its id, name, status flags, string
 * timestamps and two master ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equals compares every property, including the untyped nullable isApproved
 * value.
 */
data class InstituteSubjectMasterDetailsResponseContentBookVideoListInstitute(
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
