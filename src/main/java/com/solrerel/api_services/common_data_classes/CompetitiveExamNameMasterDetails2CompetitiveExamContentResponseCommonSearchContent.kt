/*
 * Holds an exam's Long id and its name, nothing more.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamNameMasterDetails2CompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val examName: String,
)
