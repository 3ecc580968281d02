/*
 * Immutable holder for one question: option_a to option_d, ans and sol, all non-null Strings,
 * compared field by field.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAllQuestionsCreateExamPage(
    val id: String,
    val q_id: String,
    val q_type: String,
    val q_level: String,
    val question: String,
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String,
    val ans: String,
    val sol: String
)
