package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

/**
 * Filter for a subtopic master list: the topic-list filter plus the topic ids and, for the
 * institute and section lists, the subtopic ids (the admin list sends none).
 */
data class RequestSubTopicList(
    val syllabusStructureId: String,
    val subjectMasterIds: List<String>,
    val lessonIds: List<String>,
    val topicIds: List<String>,
    val subTopicIds: List<String> = emptyList()
)
