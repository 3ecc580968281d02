/*
 * Immutable record of one section syllabus structure: its name, active and deleted flags,
 * timestamps kept as strings, and the ids tying it to institute, section, syllabus type, grade and
 * publication.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Besides the grade id, it carries the grade's details as a nested object.
 */
data class SectionSyllabusStructureMasterDetailsResponseSectionGetSubTopicMasterList(
    val id: Long,
    val sectionSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
    val instituteGradeMasterDetails: InstituteGradeMasterDetailsResponseSectionGetSubTopicMasterList
)
