/*
 * Holds one subject record with the same fields and types as the topic list class; as a data
 * class, equality and hashCode compare every field.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseSectionGetLessonMasterList(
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
