/*
 * Pairs a Long id with a name; two instances are equal when both fields match.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveExamContentResponseCommonSearchContentKey(
    val id: Long,
    val name: String,
)
