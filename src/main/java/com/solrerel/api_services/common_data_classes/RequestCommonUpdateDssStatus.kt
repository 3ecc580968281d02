/*
 * Pairs a dss master id with a status value, both mutable strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonUpdateDssStatus(
    var dssMasterId: String, //dss  master id
    var status: String
)
