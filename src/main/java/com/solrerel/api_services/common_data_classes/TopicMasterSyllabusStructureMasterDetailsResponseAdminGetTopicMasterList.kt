/*
 * Carries only the id and name of a syllabus structure.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterSyllabusStructureMasterDetailsResponseAdminGetTopicMasterList(
    val id: Long,
    val syllabusStructureName: String,
)
