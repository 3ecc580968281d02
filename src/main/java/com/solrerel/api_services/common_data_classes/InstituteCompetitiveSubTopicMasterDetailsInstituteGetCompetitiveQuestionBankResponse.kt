/*
 * Carries one competitive sub-topic record as immutable values: name, details, flags, text
 * timestamps, and the ids that link it to an institute, exam, book, lesson and topic.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Only the subject id may be null, and since it is typed Any? it accepts a value of any type.
 */
data class InstituteCompetitiveSubTopicMasterDetailsInstituteGetCompetitiveQuestionBankResponse(
    val id: Long,
    val competitiveSubTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Any?,
    val instituteCompetitiveLessonMasterId: Long,
    val instituteCompetitiveTopicMasterId: Long
)
