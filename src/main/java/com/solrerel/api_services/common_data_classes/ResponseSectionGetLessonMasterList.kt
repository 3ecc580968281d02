/*
 * Wraps a success flag, a message and the list of lesson items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseSectionGetLessonMasterList(
    val success : Boolean,
    val message : String,
    val result: List<ResponseSectionGetLessonMasterListItem>
)
