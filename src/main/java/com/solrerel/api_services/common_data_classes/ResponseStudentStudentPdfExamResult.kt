/*
 * Exam result summary where every count, mark and percentage is a String, so arithmetic needs
 * parsing first.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentStudentPdfExamResult(
    val success: Boolean,
    val totalQuestions: String,
    val totalMarks: String,
    val totalExamMarks: String,
    val percentage: String,
    val passOrFail: String
)
