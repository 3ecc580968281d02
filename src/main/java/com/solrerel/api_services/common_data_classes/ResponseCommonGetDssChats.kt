/*
 * Carries a success flag, a message, a typed data list and one metadata object together.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCommonGetDssChats(
    val success: Boolean,
    val message: String,
    val data: List<DaumResponseCommonGetDssChats>,
    val metadata: MetadataResponseCommonGetDssChats
)
