/*
 * Holds one syllabus structure record: its name, active and deleted flags, timestamps kept as
 * strings, linked master and mapping IDs, and the nested grade details.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, its equals, hashCode, toString and copy use all thirteen properties, including
 * the nested grade details object.
 */
data class InstituteSyllabusStructureMasterDetailsResponseInsGetSubTopicMasterList(
    val id: Long,
    val instituteSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteBoardMappingId: Long,
    val instituteStreamormediumMappingId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
    val instituteGradeMasterDetails: InstituteGradeMasterDetailsResponseInsGetSubTopicMasterList
)
