/*
 * Describes one activity slot: an id, a day type, start and end times kept as plain strings, and
 * its mappings.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentGetStudentActivityItem(
    val id: Long,
    val day_type: String,
    val start_time: String,
    val end_time: String,
    val activity: String,
    val studentActivityMappings: MutableList<StudentActivityMappingResponseStudentGetStudentActivityItem>
)
