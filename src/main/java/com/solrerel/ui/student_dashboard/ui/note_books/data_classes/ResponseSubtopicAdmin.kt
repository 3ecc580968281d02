/*
 * Pairs a SubTopic result list with an Int total, plus a success flag and a message.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseSubtopicAdmin(

    val success: Boolean,
    val message: String,
    val total: Int,
    val result: List<SubTopic>

)
