/*
 * Holds one book record linking an institute, a competitive exam name and a publication by Long
 * ids, plus status flags.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveExamBookMasterDetailsResponseCompetitiveQuestionBankIns(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val bookName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val publicationMasterId: Long
)
