/*
 * Immutable record with the same nine fields as InstituteSubjectMasterDetails but a distinct type,
 * so generated equals never treats instances of the two as equal.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsInstituteGetCompetitiveQuestionBankResponse(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val subjectMasterId: Long
)
