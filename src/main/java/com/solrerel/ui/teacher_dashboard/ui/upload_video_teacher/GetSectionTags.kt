package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun UploadVideoTeacherViewModel.getSectionTags(context: Context) {

    val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)

    _sectionTagsResponse.value = DataStatus.loading()
    // Tags are scoped only by the logged-in teacher's institute and section. No subject or
    // syllabus filter is sent.
    val response = repository.getSectionTags(
        teacherInfo.instituteMasterId.toString(),
        teacherInfo.sectionMasterId.toString()
    )

    Utils.log("response", ":${response}")

    _sectionTagsResponse.value = handleSectionTagsResponse(response)
}
