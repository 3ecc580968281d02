/*
 * Holds one institute's competitive exam name with authority fields, active and deleted flags, and
 * string timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveExamNameMasterDetails(
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long
)
