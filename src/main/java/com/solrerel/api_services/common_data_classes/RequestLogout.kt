/*
 * Names the user, by unique ID and type, a logout concerns.
 */
package com.solrerel.api_services.common_data_classes

data class RequestLogout(
    val userUniqueId: String,
    val userType: String
)
