/*
 * Links a competitive exam name master id to one subject master, with that subject's details
 * nested.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The subject id is a String but the exam id a Long; equality also depends on the nested details'
 * equals.
 */
data class CompetitiveExamNameMasterSubjectDetailResponseStudentGetCompetitiveExamsItem(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val competitiveExamNameMasterId: Long,
    val subjectMasterId: String,
    val subjectMasterDetails: SubjectMasterDetailsResponseStudentGetCompetitiveExamsItem
)
