/*
 * Groups one subtopic's name and details with nested lesson, syllabus structure, topic and subject
 * records.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * The generated equals and hashCode pass through to each nested object's own.
 */
data class SubTopic(
    val id: Int,
    val subTopicName: String,
    val details: String,
    val subTopicMasterSyllabusStructureMasterDetails: SubTopicSyllabusStructureMasterDetails,
    val subTopicMasterLessonMasterDetails: SubTopicLessonMasterDetails,
    val topicMasterDetails: TopicMasterDetails,
    val subjectMasterDetails: SubjectMasterDetails
)
