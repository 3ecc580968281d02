package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context

import com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes.RequestAddVideoTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun UploadVideoTeacherViewModel.addTeacherVideo(context: Context, it: RequestAddVideoTeacher) {

    SessionManager.getTeacherAllLoginInfo(context)
    // Set before the suspending repository call, so observers see loading until the handled
    // response replaces it.
    _videoAdded.value = DataStatus.loading()
    val apiCall = repository.teacherAddVideo(it)
    Utils.log("response", ":" + apiCall)
    _videoAdded.value = handleVideoAddResponse(apiCall)
}
