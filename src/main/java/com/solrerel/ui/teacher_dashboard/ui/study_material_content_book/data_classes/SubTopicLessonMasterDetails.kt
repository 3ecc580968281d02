/*
 * Minimal lesson reference nested inside SubTopic, holding only an id and a name.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class SubTopicLessonMasterDetails(
    val id: Int,
    val lessonName: String
)
