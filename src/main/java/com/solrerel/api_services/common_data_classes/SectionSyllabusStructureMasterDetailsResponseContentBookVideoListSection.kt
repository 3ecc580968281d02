/*
 * Immutable record of one section syllabus structure, holding its name, active and deleted flags,
 * timestamp strings and the ids of related master records.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The generated equals and hashCode compare all eleven properties, not just id.
 */
data class SectionSyllabusStructureMasterDetailsResponseContentBookVideoListSection(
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
