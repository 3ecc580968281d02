/*
 * Same id and name shape as the other summaries, but a separate type, so they never compare equal.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamNameMasterDetails3CompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val examName: String,
)
