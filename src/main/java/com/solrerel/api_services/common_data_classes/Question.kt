/*
 * Holds a question with four option texts and two ids; type and level are untyped and may be null.
 */
package com.solrerel.api_services.common_data_classes

data class Question(
    val id: Long,
    val q_id: Long,
    val q_type: Any?,
    val q_level: Any?,
    val question: String,
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String
)
