/*
 * Holds one sub-topic as a flat record: its name, details, active and deleted flags, timestamps
 * kept as plain strings, and parent ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Parents are linked by bare Long ids rather than nested objects, and equality compares all twelve
 * properties.
 */
data class CompetitiveSubTopicMasterDetailsAdminGetCompetitiveQuestionBankResponse(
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
