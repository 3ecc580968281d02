/*
 * Dated activity item; its two flags are mutable, unlike id and date.
 */
package com.solrerel.api_services.common_data_classes

data class StudentActivityMappingResponseStudentGetStudentActivityItem(
    val id: Long,
    val date: String,
    var flag: Long,
    var hostelInchargeFlag: String,
)
