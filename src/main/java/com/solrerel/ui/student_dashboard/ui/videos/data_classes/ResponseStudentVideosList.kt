/*
 * Wraps a student video list response: a success flag, a total count and the list of video items.
 */
package com.solrerel.ui.student_dashboard.ui.videos.data_classes

data class ResponseStudentVideosList(
    val success: Boolean,
    val total: Long,
    val result: List<ResponseStudentVideosListItem>
)
