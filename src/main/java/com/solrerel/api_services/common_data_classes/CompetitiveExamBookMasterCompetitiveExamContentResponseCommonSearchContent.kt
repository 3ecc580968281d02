/*
 * Immutable value holding a book's id and name together with a nested value describing its exam
 * name.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamBookMasterCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val bookName: String,
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetailsCompetitiveExamContentResponseCommonSearchContent
)
