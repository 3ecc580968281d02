/*
 * Holds just an exam pattern's name, matched to the JSON key exam_pattern_name.
 */
package com.solrerel.api_services.common_data_classes

data class ExamPattern(
    val exam_pattern_name:String
)
