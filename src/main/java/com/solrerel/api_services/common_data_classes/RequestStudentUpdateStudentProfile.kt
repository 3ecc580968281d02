/*
 * Holds a student id, name and primary contact, each as a plain String with no format checks.
 */
package com.solrerel.api_services.common_data_classes

data class RequestStudentUpdateStudentProfile(
    val studentId: String,
    val studentName: String,
    val primaryContact: String
)
