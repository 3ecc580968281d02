/*
 * Immutable record of one entry's numeric id, its title, three separate status strings and a
 * boolean payment status.
 */
package com.solrerel.api_services.common_data_classes

data class DssMasterDetailsResponseCommonGetDssTeacherRejection(
    val id: Long,
    val title: String,
    val dss_status: String,
    val tc_status: String,
    val vc_status: String,
    val paymentStatus: Boolean
)
