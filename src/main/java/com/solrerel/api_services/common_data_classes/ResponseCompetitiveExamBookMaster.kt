/*
 * Wraps a success flag with a list of competitive exam book records.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCompetitiveExamBookMaster(
    val success: Boolean,
    val data: List<ResponseCompetitiveExamBookMasterItem>
)
