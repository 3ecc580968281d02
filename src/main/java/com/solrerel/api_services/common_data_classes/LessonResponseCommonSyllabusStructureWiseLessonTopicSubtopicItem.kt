/*
 * Minimal lesson record pairing a numeric id with its name.
 */
package com.solrerel.api_services.common_data_classes

data class LessonResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem(
    val id: Long,
    val lessonName: String
)
