/*
 * Immutable record of one institute subject entry, carrying its id, name, status flags, string
 * timestamps and two master ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every property is non-null except isApproved, which is typed Any? and so accepts null or a value
 * of any type.
 */
data class InstituteSubjectMasterDetailsResponseInsGetSubTopicMasterList(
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
