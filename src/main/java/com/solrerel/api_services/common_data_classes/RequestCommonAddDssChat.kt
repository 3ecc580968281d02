/*
 * Carries one Dss chat message with sender and receiver ids.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonAddDssChat(
    val msg: String,
    val dssMasterId: String,
    val senderId: String,
    val receiverId: String,
    val sender: String

)
