/*
 * Holds one question from a competitive exam question bank: its timestamps and ids, the question
 * text with four options, the answer, and nested detail objects for the exam name, book, subject,
 * lesson and topic.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Only q_level and sol may be null, and every nested detail object must be present. Timestamps
 * stay plain strings with no parsing here, and equality and copy cover all fields.
 */
data class CompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val q_id: Long,
    val q_type: String,
    val q_level: String?,
    val question: String,
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String,
    val ans: String,
    val sol: String?,
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent,
    val competitiveExamBookMasterDetails: CompetitiveExamBookMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent,
    val competitiveLessonMasterDetails: CompetitiveLessonMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent,
    val competitiveTopicMasterDetails: CompetitiveTopicMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent,
    )
