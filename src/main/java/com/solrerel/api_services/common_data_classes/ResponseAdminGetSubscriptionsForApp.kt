/*
 * Wraps a list of subscription entries with a success flag and a message.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminGetSubscriptionsForApp(
    val success: Boolean,
    val data: List<DaumResponseAdminGetSubscriptionsForApp>,
    val message: String
)
