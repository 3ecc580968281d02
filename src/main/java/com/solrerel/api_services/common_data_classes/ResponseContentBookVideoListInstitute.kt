/*
 * Holds a success flag, a message and a list of item records.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseContentBookVideoListInstitute(
    val success: Boolean,
    val message: String,
    val result: List<ResponseContentBookVideoListInstituteItem>
)
