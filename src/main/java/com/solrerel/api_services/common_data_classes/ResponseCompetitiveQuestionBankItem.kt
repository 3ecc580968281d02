/*
 * Holds one question record: the question text, four option strings, an answer string and a
 * solution string, flags and timestamps, plus a numeric id and a nested details object for each
 * exam, book, subject, lesson, topic and subtopic link.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Only q_type and q_level are typed Any?, so they accept null or any value; every other property
 * is non-null, and all of them feed the generated equals, hashCode and copy.
 */
data class ResponseCompetitiveQuestionBankItem(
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
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetailsThree,
    val competitiveExamBookMasterDetails: CompetitiveExamBookMasterDetailsOne,
    val subjectMasterDetails: SubjectMasterDetailsSeven,
    val competitiveLessonMasterDetails: CompetitiveLessonMasterDetails,
    val competitiveTopicMasterDetails: CompetitiveTopicMasterDetails,
    val competitiveSubTopicMasterDetails: CompetitiveSubTopicMasterDetails
)
