/*
 * Matches SubTopics field for field up to optionD, then replaces qType and qLevel with a single
 * subtopicDetails string.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes

data class SubTopicsQuestionBankWithDetails(
    val subTopicName:String,
    val id:String,
    val subtopicId:String,
    val quesion:String,
    val answer:String,
    val solution:String,
    val optionA:String,
    val optionB:String,
    val optionC:String,
    val optionD:String,
    val subtopicDetails:String
)
