/*
 * Holds a success flag, a message and a list of InstituteSubTopic entries.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseNoteBooksList(
    val success: Boolean,
    val message: String,
    val result: List<InstituteSubTopic>
)
