/*
 * Holds one sub-topic record as fixed values: its name, details, active and deleted flags and
 * timestamps kept as plain strings, plus ids for the institute, section, syllabus structure,
 * lesson, topic and subject it sits under. Each id is paired with a nested details object for the
 * same level.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality, hashCode and copy use every property, including the nested details
 * objects, and every property is non-nullable.
 */
data class ResponseSectionGetSubTopicMasterListItem(
        val id: Long,
        val sectionSubTopicName: String,
        val details: String,
        val isActive: Boolean,
        val isDeleted: Boolean,
        val createdAt: String,
        val updatedAt: String,
        val instituteMasterId: Long,
        val sectionMasterId: Long,
        val sectionSyllabusStructureMasterId: Long,
        val sectionLessonMasterId: Long,
        val sectionTopicMasterId: Long,
        val instituteSubjectMasterId: Long,
        val instituteMasterDetails: InstituteMasterDetails,
        val sectionMasterDetails: SectionMasterDetailsResponseSectionGetSubTopicMasterList,
        val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetailsResponseSectionGetSubTopicMasterList,
        val sectionLessonMasterDetails: SectionLessonMasterDetailsResponseSectionGetSubTopicMasterList,
        val sectionTopicMasterDetails: SectionTopicMasterDetailsResponseSectionGetSubTopicMasterList,
        val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseSectionGetSubTopicMasterList
)
