/*
 * Reduces a subject to its Long id and name, without flags or timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetails2CompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val subjectName: String
)
