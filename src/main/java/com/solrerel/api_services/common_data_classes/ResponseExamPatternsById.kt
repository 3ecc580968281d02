/*
 * Pairs a success flag with one exam pattern record rather than a list.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseExamPatternsById (
    val success : Boolean,
    val data: ResponseExamPatternsByIdItem
)
