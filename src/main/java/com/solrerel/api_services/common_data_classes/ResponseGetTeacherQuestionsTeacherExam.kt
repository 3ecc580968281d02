/*
 * Pairs a success flag and message with a list of QuestionTwo entries under questions.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetTeacherQuestionsTeacherExam(
    val success: Boolean,
    val message: String,
    val questions: List<QuestionTwo>
)
