/*
 * Separate type with one Int id, so never equal to InstituteMasterDetails instances.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteMasterDetailsOne(
    val id: Int
)
