/*
 * Wraps a list of lesson master items with a success flag and message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseInstituteGetLessonMasterList(
    val success: Boolean,
    val message: String,
    val result: List<ResponseInstituteGetLessonMasterListItem>
)
