/*
 * Immutable sub-topic record linked by numeric ids to its institute, section, syllabus structure,
 * lesson and topic.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Only instituteSubjectMasterId may be null, and its type is left as Any?, so it accepts any
 * value.
 */
data class SectionSubTopicMasterDetails(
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
    val instituteSubjectMasterId: Any?
)
