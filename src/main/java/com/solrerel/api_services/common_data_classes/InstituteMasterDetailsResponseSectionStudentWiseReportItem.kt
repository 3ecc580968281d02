/*
 * Immutable holder for an institute's logo path, name and incharge name.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteMasterDetailsResponseSectionStudentWiseReportItem(
    val logoPath: String,
    val instituteName: String,
    val inchargeName: String,
)
