/*
 * Has the same fields as InstituteCompetitiveExamBookMasterDetails, but as a separate data class
 * it never compares equal to instances of that type.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveExamBookMasterDetailsInstituteGetCompetitiveQuestionBankResponse(
    val id: Long,
    val bookName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val publicationMasterId: Long
)
