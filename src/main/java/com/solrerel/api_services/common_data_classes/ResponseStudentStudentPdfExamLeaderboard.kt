/*
 * Carries a success flag and a list of leaderboard entry items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentStudentPdfExamLeaderboard(
    val success: Boolean,
    val leaderboard: List<ResponseStudentStudentPdfExamLeaderboardItem>
)
