/*
 * Wraps about-us content in a success flag, a message and a list of result entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonAboutUs(
    val success: Boolean,
    val message: String,
    val result: List<ResultResponseCommonAboutUs>
)
