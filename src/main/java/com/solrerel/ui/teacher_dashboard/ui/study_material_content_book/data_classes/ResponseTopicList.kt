/*
 * Pairs a success flag and message with a list of InstituteTopic results.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class ResponseTopicList(
    val success: Boolean,
    val message: String,
    val result: List<InstituteTopic>
)
