/*
 * Pairs one student's details with a list of result rows behind a success flag.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseSectionStudentWiseReport(
    val success: Boolean,
    val studentDetails: StudentDetailsResponseSectionStudentWiseReportItem,
    val results: List<ResponseSectionStudentWiseReportItem>
)
