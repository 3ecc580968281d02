/*
 * One entry of the exam-name list in the content response, holding only id and name.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamNameMasterCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val examName: String,
)
