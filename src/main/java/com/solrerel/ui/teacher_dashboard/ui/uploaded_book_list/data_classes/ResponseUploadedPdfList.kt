/*
 * Wraps uploaded PDF results with a success flag, a message and a total count.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes

data class ResponseUploadedPdfList(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResultUploadedPDF>
)
