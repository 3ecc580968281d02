/*
 * Holds the same fields as the full syllabus structure record, but its detail list uses a
 * different detail type.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Entries in the detail list are nullable, so code reading them must handle null elements.
 */
data class AdminSyllabusStructureResponseStudentSpecificSubjectsAppRegistered(
    val id: Long,
    val syllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val boardMasterId: Long,
    val streamOrMediumMasterId: Long,
    val syllabusTypeMasterId: Long,
    val gradeMasterId: Long,
    val publicationMasterId: Long,
    val syllabusStructureDetails: List<SyllabusStructureDetailResponseStudentSpecificSubjectsAppRegistered?>
)
