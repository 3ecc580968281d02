/*
 * Immutable record of an id, bookName, isActive and isDeleted flags, timestamps kept as plain
 * strings, and two linked master ids.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamBookMasterDetailsAdminGetCompetitiveQuestionBankResponse(
    val id: Long,
    val bookName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val publicationMasterId: Long
)
