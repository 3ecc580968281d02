/*
 * Carries one user's account record: identity, credentials, contact, location, type, status flags,
 * three tokens and OTP state.
 */
package com.solrerel.api_services.common_data_classes

data class UserDetailsResponseTeacherGetStudentSubjectWiseTeacher(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val userUniqueId: String,
    val email: String,
    val password: String,
    val phone: String,
    val longitute: Any?,
    val latitude: String,
    val userType: String,
    val userRole: Any?,
    val otp: Any?,
    val otpExpire: Any?,
    val appRegistered: Boolean,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val deviceToken: String,
    val storeToken: String,
    val parentToken: String,
    val isOtpVerified: Boolean
)
