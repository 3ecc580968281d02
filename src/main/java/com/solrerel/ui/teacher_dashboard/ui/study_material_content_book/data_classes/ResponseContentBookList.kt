/*
 * Pairs a success flag and message with InstituteSubTopic results.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class ResponseContentBookList(
    val success: Boolean,
    val message: String,
    val result: List<InstituteSubTopic>
)
