/*
 * Holds only a numeric id as an immutable value with data-class equality.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteMasterDetailsTwo(
    val id: Int
)
