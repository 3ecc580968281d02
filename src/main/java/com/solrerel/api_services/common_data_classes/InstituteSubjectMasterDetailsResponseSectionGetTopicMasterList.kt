/*
 * Holds the same fields as the SubTopicMasterList record, but as a separate immutable type;
 * isApproved accepts any value, including null.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseSectionGetTopicMasterList(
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
