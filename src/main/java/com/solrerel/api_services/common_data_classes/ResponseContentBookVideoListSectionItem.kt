/*
 * Holds one video link from a content-book section listing as an immutable value. The URL sits
 * beside soft-delete and active flags and two timestamps. The placement fields run from institute
 * and section down through syllabus structure, lesson, topic, subtopic and subject, each as an id
 * with its details object.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Only the institute and section ids and their details may be null, so callers null-check just
 * those two. The timestamps stay unparsed strings.
 */
data class ResponseContentBookVideoListSectionItem(
    val id: Long,
    val url: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long?,
    val sectionMasterId: Long?,
    val sectionSyllabusStructureMasterId: Long,
    val sectionLessonMasterId: Long,
    val sectionTopicMasterId: Long,
    val sectionSubTopicMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetailsResponseContentBookVideoListSection?,
    val sectionMasterDetails: SectionMasterDetailsResponseContentBookVideoListSection?,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetailsResponseContentBookVideoListSection,
    val sectionLessonMasterDetails: SectionLessonMasterDetailsResponseContentBookVideoListSection,
    val sectionTopicMasterDetails: SectionTopicMasterDetailsResponseContentBookVideoListSection,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseContentBookVideoListSection,
    val sectionSubTopicMasterDetails: SectionSubTopicMasterDetailsResponseContentBookVideoListSection
)
