/*
 * Carries one syllabus structure record as immutable values: its name, active and deleted flags,
 * timestamps kept as plain strings, and Long ids of related records.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality compares all twelve fields, so two records that differ only in
 * updatedAt are unequal.
 */
data class InstituteSyllabusStructureMasterDetailsResponseInstituteGetTopicMasterList(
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
val publicationMasterId: Long
)
