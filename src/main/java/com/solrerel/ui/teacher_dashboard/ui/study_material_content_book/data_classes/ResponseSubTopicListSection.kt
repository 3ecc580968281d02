/*
 * Pairs a success flag and message with a list of SectionDetails results.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class ResponseSubTopicListSection(
    val success: Boolean,
    val message: String,
    val result: List<SectionDetails>
)
