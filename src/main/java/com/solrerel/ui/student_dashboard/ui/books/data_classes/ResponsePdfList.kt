/*
 * Carries a success flag, an Int total and a list of file items.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class ResponsePdfList(
    val success: Boolean,
    val total: Int,
    val result: List<FileItem>
)
