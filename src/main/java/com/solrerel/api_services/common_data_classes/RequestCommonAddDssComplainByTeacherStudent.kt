/*
 * Carries a complaint on a Dss, naming complainedBy plus the teacher and student ids.
 */
package com.solrerel.api_services.common_data_classes

data class RequestCommonAddDssComplainByTeacherStudent(
    val dssMasterId: String,
    val complainedBy: String,
    val complain: String,
    val teacherMasterId: String,
    val studentMasterId: String
)
