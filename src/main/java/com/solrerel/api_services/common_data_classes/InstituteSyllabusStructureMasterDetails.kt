/*
 * Carries the same scalar fields as InstituteSullabusStructure, but none of its nested detail
 * objects or subject mapping list.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The generated equals and hashCode compare all twelve fields, including both timestamp strings.
 */
data class InstituteSyllabusStructureMasterDetails(
    val id: Long,
    val instituteSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteBoardMappingId: Long,
    val instituteStreamormediumMappingId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
)
