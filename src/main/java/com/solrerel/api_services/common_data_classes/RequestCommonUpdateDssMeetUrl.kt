/*
 * Pairs a dss master id with a meet_url value, both mutable strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonUpdateDssMeetUrl(
    var dssMasterId: String, //dss  master id
    var meet_url: String
)
