/*
 * Holds the same section syllabus structure fields as the subtopic variant, but keeps only the
 * grade id and has no nested grade details.
 */
package com.solrerel.api_services.common_data_classes

data class SectionSyllabusStructureMasterDetailsResponseSectionGetTopicMasterList(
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
