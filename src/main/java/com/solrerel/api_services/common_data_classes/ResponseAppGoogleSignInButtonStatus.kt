/*
 * Wraps one ResultResponseAppGoogleSignInButtonStatus object with a success flag and message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAppGoogleSignInButtonStatus(
    val success: Boolean,
    val message: String,
    val result: ResultResponseAppGoogleSignInButtonStatus
)
