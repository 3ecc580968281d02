/*
 * Pairs a success flag with a list of per-lesson entries holding topics.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonSyllabusStructureWiseLessonTopicSubtopic(
    val success: Boolean,
    val result: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>
)
