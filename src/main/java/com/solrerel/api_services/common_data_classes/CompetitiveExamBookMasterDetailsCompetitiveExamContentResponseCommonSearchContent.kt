/*
 * Carries only an id and bookName; both properties are non-null and read-only.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamBookMasterDetailsCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val bookName: String
)
