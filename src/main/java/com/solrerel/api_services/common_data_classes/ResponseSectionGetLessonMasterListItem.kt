/*
 * Describes one lesson record as data: its name, its active and deleted flags, and creation and
 * update times kept as plain strings.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Four ids, for institute, section, syllabus structure and subject, each come with a matching
 * nested details object holding that record's data.
 */
data class ResponseSectionGetLessonMasterListItem(
    val id: Long,
    val sectionLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails,
    val sectionMasterDetails: SectionMasterDetails,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetailsResponseSectionGetLessonMasterList,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseSectionGetLessonMasterList
)
