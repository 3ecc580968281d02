/*
 * Pairs a success flag and message with the list of subject entries, each holding an id and name.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetSubjectMaster(
    val success: Boolean,
    val message: String,
    val subjectsList: List<ResponseGetSubjectMasterItem>
)
