/*
 * Immutable announcement record with title, content, toParent and toStudent strings, a student id,
 * timestamps, and several nullable references of unknown type.
 */
package com.solrerel.api_services.common_data_classes

data class ResultResponseCommonGetHostelInchargesAnnouncements(
    val id: String,
    val title: String,
    val content: String,
    val expiryDate: Any?,
    val toParent: String,
    val toStudent: String,
    val studentId: String,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Any?,
    val sectionMasterId: Any?,
    val teacherMappingId: Any?,
    val managementUserId: Any?,
    val hostelInchargeMasterId: String
)
