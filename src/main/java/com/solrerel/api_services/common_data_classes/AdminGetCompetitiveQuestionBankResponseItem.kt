/*
 * Holds one multiple-choice question record: four options, answer, solution, status flags,
 * timestamps, and a nested details object for each of six master ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality, hashCode and copy cover every field, nested details included. q_type
 * and q_level are Any?, so they accept a value of any type, or null. Topic and sub-topic details
 * may be null even though their ids are non-null Long, so callers must null-check those two before
 * using them.
 */
data class AdminGetCompetitiveQuestionBankResponseItem(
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
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
    val competitiveLessonMasterId: Long,
    val competitiveTopicMasterId: Long,
    val competitiveSubTopicMasterId: Long,
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetailsAdminGetCompetitiveQuestionBankResponse,
    val competitiveExamBookMasterDetails: CompetitiveExamBookMasterDetailsAdminGetCompetitiveQuestionBankResponse,
    val subjectMasterDetails: SubjectMasterDetailsAdminGetCompetitiveQuestionBankResponse,
    val competitiveLessonMasterDetails: CompetitiveLessonMasterDetailsAdminGetCompetitiveQuestionBankResponse,
    val competitiveTopicMasterDetails: CompetitiveTopicMasterDetailsAdminGetCompetitiveQuestionBankResponse?,
    val competitiveSubTopicMasterDetails: CompetitiveSubTopicMasterDetailsAdminGetCompetitiveQuestionBankResponse?
)
