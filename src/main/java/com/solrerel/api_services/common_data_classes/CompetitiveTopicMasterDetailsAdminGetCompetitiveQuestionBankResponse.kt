/*
 * Repeats the ten fields of CompetitiveTopicMasterDetails in the same order as a distinct type, so
 * an instance of one never equals an instance of the other.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveTopicMasterDetailsAdminGetCompetitiveQuestionBankResponse(
    val id: Long,
    val competitiveTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
    val competitiveLessonMasterId: Long
)
