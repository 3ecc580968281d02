/*
 * Carries a success flag, a message, a Long total and a list of Result entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseExamTypes(
    val success : Boolean,
    val message : String,
    val total : Long,
    val result : List<Result>,
)
