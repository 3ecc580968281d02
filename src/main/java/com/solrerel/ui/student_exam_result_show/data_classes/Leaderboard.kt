/*
 * Holds one leaderboard row, with every field, rank included, kept as a String.
 */
package com.solrerel.ui.student_exam_result_show.data_classes

data class Leaderboard(
    val studentName: String,
    val profilePicture: String,
    val totalMarks: String,
    val percentage: String,
    val rank: String
)
