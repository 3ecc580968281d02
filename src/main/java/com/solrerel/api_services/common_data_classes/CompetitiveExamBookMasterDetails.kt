/*
 * Immutable record of a book's name, active and deleted flags, string timestamps, and the ids of
 * its exam name and publication.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamBookMasterDetails(
    val id: Long,
    val bookName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val publicationMasterId: Long
)
