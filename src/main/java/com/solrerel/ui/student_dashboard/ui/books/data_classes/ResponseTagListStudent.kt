/*
 * Carries a success flag, a message, a Long total and a list of tag items.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class ResponseTagListStudent(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResponseTagListStudentItem>
)
