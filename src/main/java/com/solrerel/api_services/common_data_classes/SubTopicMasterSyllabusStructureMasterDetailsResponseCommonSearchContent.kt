/*
 * Carries only a syllabus structure's id and name, without nested grade details.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterSyllabusStructureMasterDetailsResponseCommonSearchContent(
    val id: Long,
    val syllabusStructureName: String
)
