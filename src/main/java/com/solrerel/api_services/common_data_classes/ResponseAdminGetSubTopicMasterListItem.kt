/*
 * Describes one sub-topic master record by its id, name and details text, and nests detail objects
 * for its syllabus structure, lesson, topic and subject.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every field has a non-nullable type, so all four nested detail objects must be supplied when an
 * instance is built.
 */
data class ResponseAdminGetSubTopicMasterListItem(
    val id: Long,
    val subTopicName: String,
    val details: String,
    val subTopicMasterSyllabusStructureMasterDetails: SubTopicMasterSyllabusStructureMasterDetailsResponseAdminGetSubTopicMasterList,
    val subTopicMasterLessonMasterDetails: SubTopicMasterLessonMasterDetailsResponseAdminGetSubTopicMasterList,
    val topicMasterDetails: TopicMasterDetailsResponseAdminGetSubTopicMasterList,
    val subjectMasterDetails: SubjectMasterDetailsResponseAdminGetSubTopicMasterList
)
