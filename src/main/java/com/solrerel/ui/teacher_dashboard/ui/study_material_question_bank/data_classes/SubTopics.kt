/*
 * Holds one question record under a subtopic: its text, answer, solution, four options, qType and
 * qLevel, all stored as strings.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes

data class SubTopics(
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
    val qType:String,
    val qLevel:String
)
