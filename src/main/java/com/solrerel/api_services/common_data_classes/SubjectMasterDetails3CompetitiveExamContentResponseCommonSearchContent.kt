/*
 * Pairs a subject id with its name; equal ids and names make equal instances.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetails3CompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val subjectName: String
)
