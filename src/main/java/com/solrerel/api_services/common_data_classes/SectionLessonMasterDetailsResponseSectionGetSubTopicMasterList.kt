/*
 * Field-for-field identical to SectionLessonMasterDetailsResponseContentBookVideoListSection, yet
 * a separate type: instances of the two never compare equal, and code expecting one cannot take
 * the other.
 */
package com.solrerel.api_services.common_data_classes

data class SectionLessonMasterDetailsResponseSectionGetSubTopicMasterList(
    val id: Long,
    val sectionLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)
