/*
 * One leaderboard row, with marks, percentage and rank carried as strings rather than numbers.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherResultLeaderBoardItem(

   val teacherName: String,
   val profilePicture: String,
    val totalMarks: String,
    val percentage: String,
    val rank: String
)
