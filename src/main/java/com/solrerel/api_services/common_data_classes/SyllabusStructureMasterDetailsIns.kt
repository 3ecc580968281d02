/*
 * Holds the same eleven fields, with the same types and order, as SyllabusStructureMasterDetails,
 * so values copy across one field at a time.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterDetailsIns(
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
