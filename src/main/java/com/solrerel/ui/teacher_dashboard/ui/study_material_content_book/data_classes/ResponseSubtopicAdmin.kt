/*
 * Carries a success flag, message, total and SubTopic results; nothing here ties total to the
 * result size.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class ResponseSubtopicAdmin(
    val success: Boolean,
    val message: String,
    val total: Int,
    val result: List<SubTopic>
)
