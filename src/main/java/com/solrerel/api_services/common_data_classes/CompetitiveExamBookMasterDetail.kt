/*
 * Immutable record linking a book id to a subject id, carrying nested subject details plus status
 * flags and string timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamBookMasterDetail(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
    val subjectMasterDetails: SubjectMasterDetailsFour
)
