/*
 * Holds one question's id, answer id, time taken and attempt count, all as strings.
 */
package com.solrerel.ui.student_give_exam.data_classes

data class QuestionsAndAnswer(
    val q_id: String,
    val ans_id: String,
    val time_taken: String,
    val no_of_attempt:String
)
