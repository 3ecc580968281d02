/*
 * Models one competitive-exam book record: name, active and deleted flags, string timestamps, and
 * three numeric ids, two of which also arrive as nested detail objects.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, its equality and hashCode use all twelve fields, including the nested list.
 */
data class ResponseInstituteGetInstituteCompetitiveExamBookMasterItem(
    val id: Long,
    val bookName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val publicationMasterId: Long,
    val instituteCompetitiveExamNameMasterDetails: InstituteCompetitiveExamNameMasterDetails,
    val publicationMasterDetails: PublicationMasterDetailsResponseInstituteGetInstituteCompetitiveExamBookMaster,
    val instituteCompetitiveExamBookMasterDetails: List<InstituteCompetitiveExamBookMasterDetail>
)
