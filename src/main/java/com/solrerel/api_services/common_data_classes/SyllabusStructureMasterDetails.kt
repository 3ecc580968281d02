/*
 * Holds one syllabus structure record: id, name, active and deleted flags, creation and update
 * times kept as strings, and five Long master ids.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterDetails(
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
)
