/*
 * Wraps a success flag together with a list of exam book master items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseInstituteGetInstituteCompetitiveExamBookMaster(
    val success: Boolean,
    val data: List<ResponseInstituteGetInstituteCompetitiveExamBookMasterItem>
)
