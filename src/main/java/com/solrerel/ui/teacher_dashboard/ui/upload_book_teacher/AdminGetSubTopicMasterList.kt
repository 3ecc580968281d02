package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads subtopics under one lesson and topic, so the lesson and topic ids chosen earlier must be
 * passed in.
 */
suspend fun UploadBookTeacherFragmentViewModel.adminGetSubTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _subtopicListAdmin.value = DataStatus.loading()

    val response = repository.adminGetSubTopicMasterList(
        syllabusStructureId, lessonId, topicId, subjectMasterId
    )
    Utils.log("response", ":$response")
    // The handled response replaces the loading state set before the request.
    _subtopicListAdmin.value = handleAdminGetSubTopicMasterListResponse(response)
}
