/*
 * Holds one competitive exam book record: its linked exam-name and publication ids sit beside
 * nested objects for those records, plus a list of per-book details.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Timestamps are kept as plain strings, so no date parsing happens here.
 */
data class ResponseCompetitiveExamBookMasterItem(
    val id: Long,
    val bookName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val publicationMasterId: Long,
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetails,
    val publicationMasterDetails: PublicationMasterDetails,
    val competitiveExamBookMasterDetails: List<CompetitiveExamBookMasterDetail>
)
