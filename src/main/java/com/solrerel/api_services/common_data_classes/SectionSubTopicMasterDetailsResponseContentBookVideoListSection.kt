/*
 * Carries the same sub-topic fields as SectionSubTopicMasterDetails in a separate immutable value
 * type.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Unlike that class, instituteSubjectMasterId here is a non-null Long, so every instance must
 * supply it.
 */
data class SectionSubTopicMasterDetailsResponseContentBookVideoListSection(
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
    val instituteSubjectMasterId: Long
)
