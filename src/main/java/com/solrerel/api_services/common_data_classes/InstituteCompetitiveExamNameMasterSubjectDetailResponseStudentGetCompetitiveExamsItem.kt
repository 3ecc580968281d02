/*
 * Links an exam-name id to a subject id and carries a nested subject-details object, plus active
 * and deleted flags and string timestamps; equality compares every field by value.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveExamNameMasterSubjectDetailResponseStudentGetCompetitiveExamsItem(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseStudentGetCompetitiveExamsItem,
)
