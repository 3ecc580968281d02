/*
 * Holds one competitive-exam question record as an immutable value: the question text, four
 * options, answer and solution, status flags, and for each of institute, exam name, book, subject,
 * lesson, topic and sub-topic both a numeric id and a nested details object.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every property is a non-null val, so a built instance cannot change or hold null; createdAt and
 * updatedAt stay unparsed strings, and nothing here checks that ans matches one of the options.
 */
data class ResponseCompetitiveQuestionBankInsItem(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val q_id: Long,
    val q_type: String,
    val q_level: String,
    val question: String,
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String,
    val ans: String,
    val sol: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteCompetitiveLessonMasterId: Long,
    val instituteCompetitiveTopicMasterId: Long,
    val instituteCompetitiveSubTopicMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetailsResponseCompetitiveQuestionBankIns,
    val instituteCompetitiveExamNameMasterDetails: InstituteCompetitiveExamNameMasterDetailsResponseCompetitiveQuestionBankIns,
    val instituteCompetitiveExamBookMasterDetails: InstituteCompetitiveExamBookMasterDetailsResponseCompetitiveQuestionBankIns,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseCompetitiveQuestionBankIns,
    val instituteCompetitiveLessonMasterDetails: InstituteCompetitiveLessonMasterDetailsResponseCompetitiveQuestionBankIns,
    val instituteCompetitiveTopicMasterDetails: InstituteCompetitiveTopicMasterDetailsResponseCompetitiveQuestionBankIns,
    val instituteCompetitiveSubTopicMasterDetails: InstituteCompetitiveSubTopicMasterDetailsResponseCompetitiveQuestionBankIns
)
