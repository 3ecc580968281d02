/*
 * Holds one question with four options, the correct and student answers, timing figures, solution
 * and attempt statistics, all as Strings.
 */
package com.solrerel.ui.student_exam_result_show.data_classes

data class Result(
    val id: String,
    val question: String,
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String,
    val correct_answer: String,
    val student_answer: String,
    val time_taken: String,
    val ideal_time: String,
    val solution: String,
    val correct_answer_percentage: String,
    val no_of_attempt: String
)
