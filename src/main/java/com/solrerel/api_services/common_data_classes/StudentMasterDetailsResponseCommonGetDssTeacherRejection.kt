/*
 * Carries only a student's id, name and email as one immutable value.
 */
package com.solrerel.api_services.common_data_classes

data class StudentMasterDetailsResponseCommonGetDssTeacherRejection (
    val id: Long,
    val studentName: String,
    val email: String
)
