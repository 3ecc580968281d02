/*
 * Holds the same eleven fields as SectionTopicMasterDetails, except that the institute subject id
 * is a non-null Long, so this shape cannot be built without one.
 */
package com.solrerel.api_services.common_data_classes

data class SectionTopicMasterDetailsResponseContentBookVideoListSection(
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
    val instituteSubjectMasterId: Long
)
