/*
 * Wraps a notes response for students: a success flag, a message, a total and a list of uploaded
 * PDF results.
 */
package com.solrerel.ui.student_dashboard.ui.notes.data_classes

data class ResponseNotesStudent(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResultUploadedPDF>
)
