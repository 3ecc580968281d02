/*
 * Pairs a dss master id with a start time, both plain strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonTeacherDssSchedule(
    var dssMasterId: String,
    var dssStartTime: String,
)
