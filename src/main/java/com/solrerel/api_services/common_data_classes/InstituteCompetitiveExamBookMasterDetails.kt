/*
 * Holds one book's name, active and deleted flags, unparsed string timestamps, and its institute,
 * exam name and publication master ids.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveExamBookMasterDetails(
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
