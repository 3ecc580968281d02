/*
 * Carries only a student's id and name; equality compares both fields.
 */
package com.solrerel.api_services.common_data_classes

data class StudentMasterDetailsResponseSectionGetDssComplainList (
    val id: Long,
    val studentName: String
)
