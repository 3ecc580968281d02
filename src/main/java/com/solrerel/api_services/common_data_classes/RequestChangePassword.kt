/*
 * Groups the email, unique user id, user type and password for a password change request.
 */
package com.solrerel.api_services.common_data_classes

data class RequestChangePassword(
    val email: String,
    val userUniqueId: String,
    val userType:String,
    val password:String
)
