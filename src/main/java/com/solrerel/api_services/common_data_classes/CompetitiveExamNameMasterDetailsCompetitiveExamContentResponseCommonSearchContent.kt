/*
 * Immutable value pairing a Long id with an exam name; data class equality compares both fields.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamNameMasterDetailsCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val examName: String
)
