/*
 * Read-only result of generating a student password: success flag, message, both user ids and the
 * password.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAppStudentGeneratePassword(
    val success: Boolean,
    val message: String,
    val userId: String,
    val userUniqueId: String,
    val password: String
)
