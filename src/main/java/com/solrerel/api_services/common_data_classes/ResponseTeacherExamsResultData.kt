/*
 * Holds an exam result's question counts and marks as Long values, while percentage and passOrFail
 * are plain strings that this class stores but never computes or checks against the counts.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherExamsResultData(
    val totalQuestions: Long,
    val totalCorrect: Long,
    val totalWrong: Long,
    val totalNotAttempted: Long,
    val totalMarks: Long,
    val totalExamMarks: Long,
    val passingMarks: Long,
    val percentage: String,
    val passOrFail: String
)
