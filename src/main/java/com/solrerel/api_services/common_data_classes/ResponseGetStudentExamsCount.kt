/*
 * Exam counts are String, not numbers, so parse them before any arithmetic.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetStudentExamsCount(
    val upcomingCount: String,
    val attemptedCount: String,
    val notAttemptedCount: String,
    val showStudyMaterial: String,
    val subscriptionName: String,
    val menu: List<Menu>
)
