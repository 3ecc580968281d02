/*
 * Groups one question with its four options, solution, answer and lesson/topic/subtopic ids and
 * names, all as strings.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every property is a var that feeds equals and hashCode, so mutating an instance stored in a hash
 * set or map breaks its lookup.
 */
data class GeneralViewQuestionsListDataClass (
    var id: String,
    var question: String,
    var type: String,
    var level: String,
    var option_a: String,
    var option_b: String,
    var option_c: String,
    var option_d: String,
    var solution: String,
    var answer: String,
    var lessonId: String,
    var lessonName: String,
    var topicId: String,
    var topicName: String,
    var subtopicId: String,
    var subtopicName: String,
)
