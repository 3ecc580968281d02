/*
 * Pairs a dss master id with a conn_type value, both mutable strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonUpdateDssConnType(
    var dssMasterId: String, //dss  master id
    var conn_type: String
)
