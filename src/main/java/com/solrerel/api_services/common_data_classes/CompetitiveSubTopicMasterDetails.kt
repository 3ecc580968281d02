/*
 * Holds a sub-topic record with active/deleted flags and string timestamps, linking its exam name,
 * book, subject, lesson and topic by numeric id only.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveSubTopicMasterDetails(
    val id: Long,
    val competitiveSubTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
    val competitiveLessonMasterId: Long,
    val competitiveTopicMasterId: Long
)
