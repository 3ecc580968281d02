/*
 * Holds one question entry as non-null strings: sub-topic name, id, question, answer, solution and
 * four option texts.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes

data class SubTsopics(
    val subTopicName :String,
    val id :String,
    val quesion :String,
    val answer :String,
    val solution :String,
    val optionA :String,
    val optionB :String,
    val optionC :String,
    val optionD :String
)
