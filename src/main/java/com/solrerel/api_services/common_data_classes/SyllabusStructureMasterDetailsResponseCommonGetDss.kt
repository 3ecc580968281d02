/*
 * Holds one syllabus structure record as immutable values; timestamps stay raw strings and linked
 * records appear only as Long ids.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterDetailsResponseCommonGetDss(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val syllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val boardMasterId: Long,
    val streamOrMediumMasterId: Long,
    val syllabusTypeMasterId: Long,
    val gradeMasterId: Long,
    val publicationMasterId: Long,
)
