/*
 * Holds one question-bank record as plain immutable values: the question, four options a to d, the
 * answer and solution, its type and level, plus nested syllabus, subject, lesson, topic and
 * subtopic details.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every property is a non-null val, and timestamps stay plain strings with no parsing; the
 * generated equals, hashCode and copy cover every constructor property, the nested details
 * included.
 */
data class QuestionBankMasterTextBookQuestionBankResponseCommonSearchContent(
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
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetailsTextBookQuestionBankResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetailsTextBookQuestionBankResponseCommonSearchContent,
    val lessonMasterDetails: LessonMasterDetailsTextBookQuestionBankResponseCommonSearchContent,
    val topicMasterDetails: TopicMasterDetailsTextBookQuestionBankResponseCommonSearchContent,
    val subTopicMasterDetails: SubTopicMasterDetailsTextBookQuestionBankResponseCommonSearchContent,
)
