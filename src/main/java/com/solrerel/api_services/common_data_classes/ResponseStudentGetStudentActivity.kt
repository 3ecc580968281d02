/*
 * Pairs a success flag with a list of activity items and a separate list of percentage entries;
 * nothing here ties the two lists' sizes together.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentGetStudentActivity(
    val success: Boolean,
    val activities: List<ResponseStudentGetStudentActivityItem>,
    val activityPercent: List<ActivityPercentResponseStudentGetStudentActivity>
)
