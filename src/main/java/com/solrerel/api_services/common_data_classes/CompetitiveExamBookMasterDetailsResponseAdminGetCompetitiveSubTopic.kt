/*
 * Eight non-null read-only fields; copy(isDeleted = true) yields a new instance with only that
 * field changed, since properties cannot be reassigned.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamBookMasterDetailsResponseAdminGetCompetitiveSubTopic(
    val id: Long,
    val bookName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val publicationMasterId: Long
)
