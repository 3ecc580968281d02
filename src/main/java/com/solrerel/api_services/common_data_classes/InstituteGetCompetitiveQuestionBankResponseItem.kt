/*
 * Holds one competitive question bank record as an immutable value: the question text, four
 * options, answer and solution, active and deleted flags, timestamps, and, for each level from
 * institute through exam, book, subject, lesson, topic and sub-topic, both a numeric id and a
 * nested details object.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property, nested
 * details objects included. Only q_type and q_level may be null, and they are typed Any?, so
 * callers must check their runtime type before use. createdAt and updatedAt stay unparsed strings.
 */
data class InstituteGetCompetitiveQuestionBankResponseItem(
    val id: Long,
    val q_id: Long,
    val q_type: Any?,
    val q_level: Any?,
    val question: String,
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String,
    val ans: String,
    val sol: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteCompetitiveLessonMasterId: Long,
    val instituteCompetitiveTopicMasterId: Long,
    val instituteCompetitiveSubTopicMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetailsInstituteGetCompetitiveQuestionBankResponse,
    val instituteCompetitiveExamNameMasterDetails: InstituteCompetitiveExamNameMasterDetailsInstituteGetCompetitiveQuestionBankResponse,
    val instituteCompetitiveExamBookMasterDetails: InstituteCompetitiveExamBookMasterDetailsInstituteGetCompetitiveQuestionBankResponse,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsInstituteGetCompetitiveQuestionBankResponse,
    val instituteCompetitiveLessonMasterDetails: InstituteCompetitiveLessonMasterDetailsInstituteGetCompetitiveQuestionBankResponse,
    val instituteCompetitiveTopicMasterDetails: InstituteCompetitiveTopicMasterDetailsInstituteGetCompetitiveQuestionBankResponse,
    val instituteCompetitiveSubTopicMasterDetails: InstituteCompetitiveSubTopicMasterDetailsInstituteGetCompetitiveQuestionBankResponse
)
