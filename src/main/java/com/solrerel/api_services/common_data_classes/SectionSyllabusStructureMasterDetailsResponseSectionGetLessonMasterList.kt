/*
 * Carries the same eleven fields as the content book video list section record but is a separate
 * type, so their values never compare equal.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Timestamps stay raw strings, and nothing here parses or checks them.
 */
data class SectionSyllabusStructureMasterDetailsResponseSectionGetLessonMasterList(
    val id: Long,
    val sectionSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long
)
