/*
 * Holds one lesson record: id, name, active and deleted flags, string timestamps and three related
 * master ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Never equal to an instance of another class with identical values.
 */
data class InstituteLessonMasterDetailsResponseInsGetSubTopicMasterList(
    val id: Long,
    val instituteLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)
