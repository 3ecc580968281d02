/*
 * Upload reply carrying a success flag, a message and one result String.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes

data class ResponseUploadFileToServerAndGetLink(
    val success: Boolean,
    val message: String,
    val result: String
)
