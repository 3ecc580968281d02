/*
 * Holds one subject's full record, where the approval and institute fields are Any? values that
 * may be null, and timestamps are unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsAdminGetCompetitiveQuestionBankResponse(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val instituteSubjectMasterId: Any?,
    val instituteMasterId: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
