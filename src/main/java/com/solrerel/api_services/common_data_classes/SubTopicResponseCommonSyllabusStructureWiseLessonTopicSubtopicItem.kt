/*
 * Pairs a subtopic's Long id with its name; data class equality compares both.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem(
    val id: Long,
    val subTopicName: String
)
