package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun UploadBookTeacherFragmentViewModel.getSectionTags(context: Context) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    _sectionTagsResponse.value = DataStatus.loading()

    // Institute and section come from the stored login info, not from arguments, so the tags
    // follow the logged-in teacher.
    val response = repository.getSectionTags(
        teacherAllLoginInfo.instituteMasterId.toString(),
        teacherAllLoginInfo.sectionMasterId.toString(),
    )
    Utils.log("response", ":$response")
    _sectionTagsResponse.value = handleSectionTagsResponse(response)
}
