/*
 * Pairs a numeric id with a name, both non-null and read-only.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamQuestionBankResponseCommonSearchContentKey(
    val id: Long,
    val name: String
)
