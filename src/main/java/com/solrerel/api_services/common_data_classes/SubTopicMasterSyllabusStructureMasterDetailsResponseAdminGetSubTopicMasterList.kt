/*
 * Pairs a syllabus structure's Long id and name with its nested grade master details.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterSyllabusStructureMasterDetailsResponseAdminGetSubTopicMasterList(
    val id: Long,
    val syllabusStructureName: String,
    val gradeMasterDetails: GradeMasterDetailsResponseAdminGetSubTopicMasterList
)
