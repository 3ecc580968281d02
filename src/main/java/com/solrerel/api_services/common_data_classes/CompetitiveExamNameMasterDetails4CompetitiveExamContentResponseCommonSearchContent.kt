/*
 * Immutable value pairing a Long id with an exam name string.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamNameMasterDetails4CompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val examName: String
)
