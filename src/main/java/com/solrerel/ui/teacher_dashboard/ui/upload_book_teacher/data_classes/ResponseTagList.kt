/*
 * Wraps a tag list reply: a success flag, a message, a Long total, and the Result items.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes

data class ResponseTagList(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<Result>
)
