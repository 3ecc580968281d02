/*
 * Carries the same ten fields, in the same constructor order, as
 * InstituteCompetitiveLessonMasterDetails, but is a separate type.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Generated equals and copy cover all ten fields, yet an instance never equals one of the other
 * lesson classes.
 */
data class InstituteCompetitiveLessonMasterDetailsInstituteGetCompetitiveQuestionBankResponse(
    val id: Long,
    val competitiveLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long
)
