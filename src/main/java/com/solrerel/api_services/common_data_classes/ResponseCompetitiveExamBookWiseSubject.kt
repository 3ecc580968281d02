/*
 * Pairs a success flag with book-to-subject link records, listed under result rather than data.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCompetitiveExamBookWiseSubject(
    val success: Boolean,
    val result: List<ResponseCompetitiveExamBookWiseSubjectItem>
)
