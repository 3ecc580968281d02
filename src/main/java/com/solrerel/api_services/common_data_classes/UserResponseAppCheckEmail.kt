/*
 * Holds a user's id, unique id, password and type.
 */
package com.solrerel.api_services.common_data_classes

data class UserResponseAppCheckEmail(
    val id: Long,
    val userUniqueId: String,
    val password: String,
    val userType: String
)
