/*
 * Links one lesson to its topics; the topic list is nullable, so readers must check for null.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem(
    val lesson: LessonResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem,
    val topics: List<TopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>?
)
