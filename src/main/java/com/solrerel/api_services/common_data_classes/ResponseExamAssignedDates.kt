/*
 * Pairs a success flag with a list of exam assigned-date items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseExamAssignedDates(
        val success: Boolean,
        val data: List<ResponseExamAssignedDatesItem>
)
