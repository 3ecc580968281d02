/*
 * Holds the same exam name record fields as the Three variant.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a separate data class, its instances never equal Three instances even with identical field
 * values.
 */
data class CompetitiveExamNameMasterDetailsTwo(
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
