/*
 * Wraps a list of Question objects as its only field.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentExamQuestions(
    val questions: List<Question>
)
