/*
 * Carries a subject's id and name plus its created and updated timestamps, which are kept as plain
 * strings.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val subjectName: String
)
