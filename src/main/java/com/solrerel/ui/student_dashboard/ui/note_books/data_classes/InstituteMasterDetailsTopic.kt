/*
 * Holds one immutable Int id; copy(id = ...) yields a changed instance instead.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteMasterDetailsTopic(
    val id: Int
)
