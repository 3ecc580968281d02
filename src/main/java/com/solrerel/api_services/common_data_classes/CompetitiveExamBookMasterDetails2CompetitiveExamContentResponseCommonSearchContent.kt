/*
 * Immutable value pairing a book id with its name; equality compares both fields.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamBookMasterDetails2CompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val bookName: String
)
