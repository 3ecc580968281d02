/*
 * Carries an email, user ID and user type for a password request.
 */
package com.solrerel.api_services.common_data_classes

data class RequestForgotPassword(
    val email: String,
    val userUniqueId: String,
    val userType: String
)
