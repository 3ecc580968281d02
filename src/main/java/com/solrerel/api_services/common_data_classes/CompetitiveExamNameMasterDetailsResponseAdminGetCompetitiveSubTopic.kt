/*
 * Immutable exam name record with authority details, active and deleted flags, and string
 * timestamps; data class equality compares all eight fields.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamNameMasterDetailsResponseAdminGetCompetitiveSubTopic(
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
