/*
 * Holds a success flag plus a mutable list of exam pattern items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseExamPatterns (
    val success : Boolean,
    val data: MutableList<ResponseExamPatternsItem>
)
