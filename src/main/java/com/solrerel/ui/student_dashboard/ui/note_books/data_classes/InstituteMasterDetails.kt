/*
 * Carries only an Int id, so equality and hashing depend on it alone.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteMasterDetails(
    val id: Int
)
