/*
 * Matches the other topic shapes field for field, with a non-null Long institute subject id. Being
 * a data class, its equality and copy cover all eleven fields.
 */
package com.solrerel.api_services.common_data_classes

data class SectionTopicMasterDetailsResponseSectionGetSubTopicMasterList(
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
