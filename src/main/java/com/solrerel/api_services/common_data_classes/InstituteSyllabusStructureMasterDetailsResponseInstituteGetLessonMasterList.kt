/*
 * Holds the same syllabus structure fields as the sub-topic variant, but the grade appears only as
 * instituteGradeMasterId, with no nested details.
 */
package com.solrerel.api_services.common_data_classes

/**
 * No property is nullable or defaulted, so every one of the twelve values must be given.
 */
data class InstituteSyllabusStructureMasterDetailsResponseInstituteGetLessonMasterList(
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
