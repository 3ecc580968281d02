/*
 * Holds one question with its sub-topic name, answer, solution and four options, every field kept
 * as a string.
 */
package com.solrerel.api_services.common_data_classes

data class QuestionsDataClass(
    val subTopicName: String,
    val id: String,
    val subtopicId: String,
    val quesion: String,
    val answer: String,
    val solution: String,
    val optionA: String,
    val optionB: String,
    val optionC: String,
    val optionD: String
)
