/*
 * Holds one exam pattern entry as it appears within ResponseExamPatterns lists.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseExamPatternsItem (
    val id : Long,
    val exam_pattern_name : String,
    val perquestion_marks : Long,
    val pernegetive_question_marks : Long,
    val subject : Any?,
    val section : Any?,
    val time_per_question : Any?,
    val description : Any?,
    val createdAt : String,
    val updatedAt : String
)
