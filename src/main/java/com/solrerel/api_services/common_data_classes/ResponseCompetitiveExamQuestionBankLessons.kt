/*
 * Wraps a list of lesson items with a success flag and a message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCompetitiveExamQuestionBankLessons(
    val success: Boolean,
    val message: String,
    val result: List<ResponseCompetitiveExamQuestionBankLessonsItem>
)
