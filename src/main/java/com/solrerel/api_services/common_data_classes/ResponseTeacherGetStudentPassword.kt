/*
 * Carries a success flag, a message and a student's password as text.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherGetStudentPassword(
    val success: Boolean,
    val message: String,
    val password: String
)
