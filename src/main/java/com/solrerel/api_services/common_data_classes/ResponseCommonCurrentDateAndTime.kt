/*
 * Holds a single field: the current date and time, kept as a string.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonCurrentDateAndTime(
    val currentDateAndTime: String
)
