/*
 * Pairs a syllabus structure id with its name and nothing else.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterSyllabusStructureMasterDetailsResponseCommonSearchContent(
    val id: Long,
    val syllabusStructureName: String,
)
