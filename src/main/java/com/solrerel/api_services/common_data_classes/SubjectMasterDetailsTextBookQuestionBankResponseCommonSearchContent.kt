/*
 * Immutable value type holding an id, a name and two timestamp strings, none nullable.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsTextBookQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val subjectName: String
)
