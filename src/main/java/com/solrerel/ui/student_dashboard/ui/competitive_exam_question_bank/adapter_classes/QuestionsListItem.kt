/*
 * Holds one question with its id, type, level, four options, answer and solution, plus lesson,
 * topic and subtopic names and ids that may each be null. As a data class, two items compare equal
 * when every field matches.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.adapter_classes

data class QuestionsListItem(
    val id: String,
    val q_id: String,
    val q_type: String,
    val q_level: String,
    val question: String,
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String,
    val ans: String,
    val sol: String,
    val lessonName: String?,
    val lessonId: Long?,
    val topicName: String?,
    val topicId: Long?,
    val subtopicName: String?,
    val subtopicId: Long?
)
