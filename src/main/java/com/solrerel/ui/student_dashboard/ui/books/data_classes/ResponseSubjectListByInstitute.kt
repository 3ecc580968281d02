/*
 * Carries a success flag, a message, an Int total and a Subject list.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class ResponseSubjectListByInstitute(
    val success: Boolean,
    val message: String,
    val total: Int,
    val result: List<Subject>
)
