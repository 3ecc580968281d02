/*
 * Links one competitive exam book to one subject by their ids, carrying the subject's nested
 * details and active and deleted flags.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCompetitiveExamBookWiseSubjectItem(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
    val subjectMasterDetails: SubjectMasterDetailsFive
)
