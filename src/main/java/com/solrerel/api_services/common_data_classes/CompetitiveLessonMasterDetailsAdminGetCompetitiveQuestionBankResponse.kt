/*
 * Has the same fields, types and order as CompetitiveLessonMasterDetails, yet is a separate type,
 * so neither can stand in for the other.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveLessonMasterDetailsAdminGetCompetitiveQuestionBankResponse(
    val id: Long,
    val competitiveLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
)
