/*
 * Pairs a success flag and message with a list of Exam entries.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes

data class ResponseExamsListPublishResultNotInstant(
    val success: Boolean,
    val message: String,
    val exams: List<Exam>
)
