/*
 * One result entry, where the exam id and duration are numeric and both dates are plain strings.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherResultListItem(
    val exam_id: Long,

    val start_date: String,

    val end_date: String,
    val duration: Long,
    val subject: String,
)
