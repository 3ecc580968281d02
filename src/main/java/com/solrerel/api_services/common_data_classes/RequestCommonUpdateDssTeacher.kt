/*
 * Pairs a dss master id with a teacherMasterId, both mutable strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonUpdateDssTeacher(
    var dssMasterId: String, //dss  master id
    var teacherMasterId: String
)
