package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

/**
 * Filter for a topic master list: the lesson-list filter plus the lesson ids.
 */
data class RequestTopicList(
    val syllabusStructureId: String,
    val subjectMasterIds: List<String>,
    val lessonIds: List<String>
)
