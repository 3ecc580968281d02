/*
 * One reviewed question with four options, attempt counts and answer data. Counts are Long, while
 * the percentage and times stay strings.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherResultReviewItem(

    val id: Long,
    val question: String,
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String,
    val no_of_attempt: Long,
    val correctAttempts: Long,
    val correct_answer_percentage: String,
    val time_taken: String,
    val teacher_answer: String,
    val ideal_time: String,
    val solution: String,
    val correct_answer: String

)
