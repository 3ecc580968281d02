/*
 * Carries a Dss rejection reason, ids and dssType; these fields are var, so they stay changeable
 * after construction.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonAddDssTeacherRejection(

    var rejectReason: String,
    var studentMasterId: String,
    var teacherMasterId: String,
    var dssMasterId: String,
    var dssType: String
)
