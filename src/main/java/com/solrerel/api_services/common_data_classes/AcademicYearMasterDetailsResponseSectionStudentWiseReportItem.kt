/*
 * Holds one year name string in an immutable data class with value equality.
 */
package com.solrerel.api_services.common_data_classes

data class AcademicYearMasterDetailsResponseSectionStudentWiseReportItem(
    val yearName: String
)
