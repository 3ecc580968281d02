/*
 * Same fields as SyllabusStructureMasterDetailsResponseCommonGetDss in another order, which
 * changes constructor argument positions and destructuring order.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterDetailsTwo(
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
    val publicationMasterId: Long
)
