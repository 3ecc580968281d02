package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads topics for one lesson within a syllabus structure and subject. It publishes loading first,
 * then the handled response.
 */
suspend fun UploadBookTeacherFragmentViewModel.adminGetTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        subjectMasterId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _topicListAdmin.value = DataStatus.loading()

    val response = repository.adminGetTopicMasterList(
        syllabusStructureId, lessonId, subjectMasterId
    )
    Utils.log("response", ":$response")
    _topicListAdmin.value = handleAdminGetTopicMasterListResponse(response)
}
