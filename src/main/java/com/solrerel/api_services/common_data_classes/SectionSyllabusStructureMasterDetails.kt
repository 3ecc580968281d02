/*
 * Carries the same scalar syllabus-structure fields as SectionSyllabusStructure, but with no
 * nested section details or subject mappings.
 */
package com.solrerel.api_services.common_data_classes

/**
 * instituteGradeMasterId and instituteSubjectMasterId are Any?, so they may be null or of any
 * type.
 */
data class SectionSyllabusStructureMasterDetails(
    val id: Long,
    val sectionSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Any?,
    val publicationMasterId: Long,
    val instituteSubjectMasterId: Any?
)
