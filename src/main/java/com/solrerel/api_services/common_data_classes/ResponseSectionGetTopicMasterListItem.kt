/*
 * Holds one topic record as immutable values: its name, active and deleted flags, creation and
 * update times kept as plain strings, and links to five related records.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Each link appears twice, as a Long id and as a nested details object, and every property is
 * non-null.
 */
data class ResponseSectionGetTopicMasterListItem(
    val id: Long,
    val sectionTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val sectionSyllabusStructureMasterId: Long,
    val sectionLessonMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails,
    val sectionMasterDetails: SectionMasterDetails,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetailsResponseSectionGetTopicMasterList,
    val sectionLessonMasterDetails: SectionLessonMasterDetailsResponseSectionGetTopicMasterList,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseSectionGetTopicMasterList
)
