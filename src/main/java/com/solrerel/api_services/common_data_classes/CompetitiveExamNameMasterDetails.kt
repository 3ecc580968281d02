/*
 * Full exam-name record with authority fields, active and deleted flags, and timestamps kept as
 * plain strings.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamNameMasterDetails(
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
)
