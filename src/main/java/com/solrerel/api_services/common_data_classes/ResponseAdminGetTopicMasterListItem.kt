/*
 * Describes one topic master record by its id and name, with nested lesson, syllabus structure and
 * subject details; unlike the sub-topic item, it has no details text and no topic object.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminGetTopicMasterListItem(
    val id: Long,
    val topicName: String,
    val lessonMasterDetails: LessonMasterDetailsResponseAdminGetTopicMasterList,
    val topicMasterSyllabusStructureMasterDetails: TopicMasterSyllabusStructureMasterDetailsResponseAdminGetTopicMasterList,
    val subjectMasterDetails: SubjectMasterDetailsResponseAdminGetTopicMasterList
)
