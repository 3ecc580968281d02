/*
 * Carries only a student name as one read-only string property.
 */
package com.solrerel.api_services.common_data_classes

data class StudentMaster(
    val studentName: String
)
