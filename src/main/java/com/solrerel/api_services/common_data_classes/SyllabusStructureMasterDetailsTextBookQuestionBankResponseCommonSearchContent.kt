/*
 * Immutable syllabus structure id and name, with creation and update times kept as unparsed
 * strings.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterDetailsTextBookQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val syllabusStructureName: String
)
