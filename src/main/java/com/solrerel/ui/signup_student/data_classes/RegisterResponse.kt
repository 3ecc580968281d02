package com.solrerel.ui.signup_student.data_classes

/**
 * Reply of app/app-student-register-v3: the created student, whose id is used for the payment steps.
 */
data class RegisterResponse(
    val success: Boolean,
    val message: String,
    val newStudent: NewStudent
)

data class NewStudent(
    val id: Long
)
