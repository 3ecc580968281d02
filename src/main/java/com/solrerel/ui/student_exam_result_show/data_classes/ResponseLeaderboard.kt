/*
 * Bundles a success flag with the list of Leaderboard rows it carries.
 */
package com.solrerel.ui.student_exam_result_show.data_classes

data class ResponseLeaderboard(
    val success: Boolean,
    val leaderboard: List<Leaderboard>
)
