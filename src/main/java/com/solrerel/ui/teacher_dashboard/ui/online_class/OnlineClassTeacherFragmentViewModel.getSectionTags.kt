package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun OnlineClassTeacherFragmentViewModel.getSectionTags(
    context: Context
) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    // Loading is set before the request so the UI reflects it while waiting.
    _sectionTagsResponse.value = DataStatus.loading()
    // Tags are scoped to the logged-in teacher's institute and section, both sent as strings.
    val response = repository.getSectionTags(
        teacherAllLoginInfo.instituteMasterId.toString(),
        teacherAllLoginInfo.sectionMasterId.toString()
    )
    Utils.log("response", ":"+response)
    _sectionTagsResponse.value = handleSectionTagsResponse(response)
}
