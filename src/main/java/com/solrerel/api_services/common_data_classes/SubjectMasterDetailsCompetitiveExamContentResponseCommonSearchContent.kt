/*
 * Holds a subject's numeric id and its name as one search content entry.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val subjectName: String
)
