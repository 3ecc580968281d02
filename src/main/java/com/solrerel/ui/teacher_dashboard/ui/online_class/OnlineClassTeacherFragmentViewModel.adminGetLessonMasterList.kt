package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun OnlineClassTeacherFragmentViewModel.adminGetLessonMasterList(
    context: Context,
    syllabusStructureId: String,
    subjectMasterId: String
) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
    // Published before the suspending call, so observers show a loading state for the whole
    // request.
    _lessonListAdmin.value = DataStatus.loading()
    val response = repository.adminGetLessonMasterList(syllabusStructureId,subjectMasterId)
    Utils.log("response", ":"+response)
    // The handler turns the raw response into the final DataStatus, replacing loading.
    _lessonListAdmin.value = handleAdminGetLessonMasterListResponse(response)
}
