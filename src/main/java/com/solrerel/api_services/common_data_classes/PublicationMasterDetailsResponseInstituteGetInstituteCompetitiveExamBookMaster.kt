/*
 * Holds one publication record: id, name, active and deleted flags, and timestamps kept as
 * strings.
 */
package com.solrerel.api_services.common_data_classes

data class PublicationMasterDetailsResponseInstituteGetInstituteCompetitiveExamBookMaster(
    val id: Long,
    val publicationName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
