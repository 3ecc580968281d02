/*
 * Holds a topic's id and name plus a subtopic list that may be null.
 */
package com.solrerel.api_services.common_data_classes

data class TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem(
    val id: Long,
    val topicName: String,
    val subTopics: List<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>?
)
