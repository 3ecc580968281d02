/*
 * Flat lesson record with id, name, active and deleted flags, string timestamps, and its three
 * parents referenced only by Long ids.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveLessonMasterDetails(
    val id: Long,
    val competitiveLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
)
