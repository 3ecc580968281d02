/*
 * Carries only a section's logo path, name and incharge name.
 */
package com.solrerel.api_services.common_data_classes

data class SectionMasterDetailsResponseSectionStudentWiseReportItem(
    val logoPath: String,
    val sectionName: String,
    val sectionInchargeName: String
)
