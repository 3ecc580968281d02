/*
 * Holds one lesson record as immutable values, keeping the created and updated timestamps as
 * unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Equality and hashCode cover all nine properties.
 */
data class InstituteLessonMasterDetailsResponseContentBookVideoListInstitute(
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
