/*
 * Holds an id, a status and a tCRejectReason, all three required strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonUpdateDssTextChatStatus(
    var id: String,
    var status: String,
    var tCRejectReason: String,
)
