/*
 * A success flag and message wrap the filtered list of result entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherResultList(

    val success: Boolean,
    val message: String,
    val filteredResultList: List<ResponseTeacherResultListItem>
)
