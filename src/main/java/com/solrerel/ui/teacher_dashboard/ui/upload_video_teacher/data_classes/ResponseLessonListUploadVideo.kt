/*
 * Wraps a response's success flag, message and list of lesson items.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes

data class ResponseLessonListUploadVideo(
    val success: Boolean,
    val message: String,
    val result: List<ResponseLessonListUploadVideoItem>
)
