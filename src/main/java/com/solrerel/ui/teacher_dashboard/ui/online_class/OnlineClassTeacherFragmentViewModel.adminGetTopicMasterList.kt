package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun OnlineClassTeacherFragmentViewModel.adminGetTopicMasterList(
    context: Context,
    syllabusStructureId: String,
    lessonId: String,
    subjectMasterId: String
) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
    // Observers see loading while the suspended request runs.
    _topicListAdmin.value = DataStatus.loading()
    // Topics are requested for one lesson within the given syllabus structure and subject.
    val response = repository.adminGetTopicMasterList(syllabusStructureId,lessonId,subjectMasterId)
    Utils.log("response", ":"+response)
    _topicListAdmin.value = handleAdminGetTopicMasterListResponse(response)
}
