/*
 * Wraps only a division name, so data class equality compares that name alone.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteDivisionMasterDetailsResponseSectionStudentWiseReportItem (
    val divisionName: String
)
