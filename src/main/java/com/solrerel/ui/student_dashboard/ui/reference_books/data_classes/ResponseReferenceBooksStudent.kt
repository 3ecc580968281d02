/*
 * Wraps a success flag, a message and a list of reference book items.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books.data_classes

data class ResponseReferenceBooksStudent(
    val success: Boolean,
    val result: List<ResponseReferenceBooksStudentItem>,
    val message: String,
)
