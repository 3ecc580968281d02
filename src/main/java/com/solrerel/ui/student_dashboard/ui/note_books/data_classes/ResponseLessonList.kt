/*
 * Pairs a success flag and message with a list of InstituteLessonDetails.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseLessonList(
    val success: Boolean,
    val message: String,
    val result: List<InstituteLessonDetails>
)
