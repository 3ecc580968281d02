/*
 * Immutable exam name record with authority fields, active and deleted flags, and timestamps held
 * as unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamNameMasterDetailsAdminGetCompetitiveQuestionBankResponse(
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
