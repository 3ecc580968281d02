/*
 * Holds one question bank lesson record, with its name, status flags and timestamps kept as
 * strings.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCompetitiveExamQuestionBankLessonsItem(
    val id: Long,
    val competitiveLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetailsTwo,
    val competitiveExamBookMasterDetails: CompetitiveExamBookMasterDetails,
    val subjectMasterDetails: SubjectMasterDetailsSix
)
