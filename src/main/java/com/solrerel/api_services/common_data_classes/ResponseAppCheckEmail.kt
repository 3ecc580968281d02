/*
 * Carries a success flag, message and a list of UserResponseAppCheckEmail records.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAppCheckEmail(
    val success: Boolean,
    val message: String,
    val user: List<UserResponseAppCheckEmail>
)
