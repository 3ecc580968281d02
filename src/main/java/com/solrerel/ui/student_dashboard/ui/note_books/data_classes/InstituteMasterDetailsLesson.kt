/*
 * Single-field wrapper around an Int id, immutable because it is a val.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteMasterDetailsLesson(
    val id: Int
)
