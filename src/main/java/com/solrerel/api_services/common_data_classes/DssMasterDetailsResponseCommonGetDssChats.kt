package com.solrerel.api_services.common_data_classes

/**
 * The DSS a chat message belongs to; same shape as the teacher-rejection details.
 */
data class DssMasterDetailsResponseCommonGetDssChats(
    val id: Long,
    val title: String,
    val dss_status: String,
    val tc_status: String,
    val vc_status: String,
    val paymentStatus: Boolean
)
