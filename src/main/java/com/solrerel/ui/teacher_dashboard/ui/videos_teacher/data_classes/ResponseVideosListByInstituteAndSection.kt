/*
 * Wraps a list of video items with a success flag and a total count.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

data class ResponseVideosListByInstituteAndSection(
    val success: Boolean,
    val total: Long,
    val result: List<ResponseVideosListByInstituteAndSectionItem>
)
