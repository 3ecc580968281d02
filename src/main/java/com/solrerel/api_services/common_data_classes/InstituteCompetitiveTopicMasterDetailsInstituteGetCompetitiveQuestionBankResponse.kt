/*
 * Carries the same eleven fields, names and types as InstituteCompetitiveTopicMasterDetails, but
 * as a separate type.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Kotlin does not convert between the two types, so moving a record across means passing each
 * field to the constructor.
 */
data class InstituteCompetitiveTopicMasterDetailsInstituteGetCompetitiveQuestionBankResponse(
    val id: Long,
    val competitiveTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteCompetitiveLessonMasterId: Long
)
