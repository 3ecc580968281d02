/*
 * Holds a success flag, a total count and a list of items pairing videos with tags.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes

data class ResponseVideosTagsByContent(
    val success: Boolean,
    val total: Long,
    val result: List<ResponseVideosTagsByContentItem>
)
