/*
 * Wraps a success flag, a message and a list of leaderboard items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherResultLeaderBoard(
    val success: Boolean,
    val message: String,
    val data: List<ResponseTeacherResultLeaderBoardItem>
)
