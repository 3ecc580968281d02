/*
 * Carries one exam pattern's full field set, with every field non-null.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseExamPatternsByIdItem (
    val id : Long,
    val exam_pattern_name : String,
    val perquestion_marks : String,
    val pernegetive_question_marks : String,
    val subject : String,
    val section : String,
    val time_per_question : String,
    val description : String,
    val createdAt : String,
    val updatedAt : String
)
