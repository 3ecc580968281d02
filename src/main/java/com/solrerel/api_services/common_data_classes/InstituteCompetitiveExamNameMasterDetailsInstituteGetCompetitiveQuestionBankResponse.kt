/*
 * Carries one institute's competitive exam name record, with the same properties in the same order
 * as InstituteCompetitiveExamNameMasterDetails.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveExamNameMasterDetailsInstituteGetCompetitiveQuestionBankResponse(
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
