/*
 * Groups a list of activity items under one date for a student, section and institute.
 */
package com.solrerel.api_services.common_data_classes

data class RequestStudentAddEditStudentActivity(
    val studentMasterId: String,
    val sectionMasterId: String,
    val instituteMasterId: String,
    val date: String,
    val activities: List<RequestStudentAddEditStudentActivityItem>
    )
