/*
 * Sub-topic record that nests its syllabus structure, lesson, topic and subject objects;
 * data-class equality also compares these nested objects through their own equals.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class SubTopic(
    val id: Int,
    val subTopicName: String,
    val details: String,
    val subTopicMasterSyllabusStructureMasterDetails: SubTopicSyllabusStructureMasterDetails,
    val subTopicMasterLessonMasterDetails: SubTopicLessonMasterDetails,
    val topicMasterDetails: TopicMasterDetails,
    val subjectMasterDetails: SubjectMasterDetails
)
