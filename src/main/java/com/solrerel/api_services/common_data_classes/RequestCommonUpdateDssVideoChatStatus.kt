/*
 * Holds an id, status and vCRejectReason; meet_url, start_time and end_time are read-only and may
 * be omitted.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonUpdateDssVideoChatStatus(
    var id: String,
    var status: String,
    var vCRejectReason: String,
    val meet_url: String = "",
    val start_time: String = "",
    val end_time: String = "",
)
