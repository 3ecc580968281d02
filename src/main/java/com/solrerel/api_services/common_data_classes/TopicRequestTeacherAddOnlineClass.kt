/*
 * Names a syllabus structure (with its type), lesson, topic and subtopic by id and name, every id
 * held as a String, not a Long.
 */
package com.solrerel.api_services.common_data_classes

data class TopicRequestTeacherAddOnlineClass(
    val syllabusStructureType: String,
    val syllabusStructureId: String,
    val syllabusStructureName: String,
    val lessonId: String,
    val lessonName: String,
    val topicId: String,
    val topicName: String,
    val subTopicId: String,
    val subTopicName: String,
)
