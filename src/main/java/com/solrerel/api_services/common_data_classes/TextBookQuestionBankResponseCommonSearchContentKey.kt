/*
 * Pairs a numeric id with a name, and equality compares both fields.
 */
package com.solrerel.api_services.common_data_classes

data class TextBookQuestionBankResponseCommonSearchContentKey(
    val id: Long,
    val name: String
)
