/*
 * Same shape as Topics, but its sub-topic list holds SubTopicsQuestionBankWithDetails entries
 * instead.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes

data class TopicsQuestionBankWithDetails(
    val topicName :String,
    val id :String,
    val subTopics : List<SubTopicsQuestionBankWithDetails>
)
