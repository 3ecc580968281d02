/*
 * Immutable record of one syllabus structure: its name, active and deleted flags, creation and
 * update times kept as plain strings, five master ids, and its list of detail entries.
 */
package com.solrerel.api_services.common_data_classes

data class AdminSyllabusStructure(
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
    val syllabusStructureDetails: List<SyllabusStructureDetail>
)
