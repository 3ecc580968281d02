/*
 * Leaderboard row whose marks, percentage and rank are strings, and whose picture may be null.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentStudentPdfExamLeaderboardItem(
    val totalMarks: String,
    val percentage: String,
    val studentName: String,
    val profilePicture: Any?,
    val rank: String
)
