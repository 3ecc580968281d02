/*
 * Pairs a subject's obtained and maximum mark totals with a percentage string; nothing here
 * derives that percentage from the totals.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectStatistics(
    val subjectName: String,
    val totalObtainedMarks: Int,
    val totalMaximumMarks: Int,
    val percentage: String
)
