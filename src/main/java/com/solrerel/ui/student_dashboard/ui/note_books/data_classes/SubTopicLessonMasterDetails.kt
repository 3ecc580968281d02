/*
 * Minimal lesson reference with only an id and name, nested inside SubTopic.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class SubTopicLessonMasterDetails(
    val id: Int,
    val lessonName: String
)
