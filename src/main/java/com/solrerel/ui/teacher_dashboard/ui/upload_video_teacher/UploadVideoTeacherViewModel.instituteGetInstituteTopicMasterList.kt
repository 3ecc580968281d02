package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads the institute's topics for a lesson. Here subjectMasterId comes before lessonId, unlike in
 * the subtopic call.
 */
suspend fun UploadVideoTeacherViewModel.instituteGetInstituteTopicMasterList(
    context: Context,
    syllabusStructureId: String,
    subjectMasterId: String,
    lessonId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _topicListIns.value = DataStatus.loading()
    // Only the institute id is read from the session; the other ids come straight from the caller.
    val response = repository.instituteGetInstituteTopicMasterList(
        SessionManager.getTeacherAllLoginInfo(
        context
    ).instituteMasterId.toString(),
        syllabusStructureId,
        subjectMasterId,
        lessonId
    )
    Utils.log("response", ":" + response)
    _topicListIns.value =
        handleInstituteGetInstituteTopicMasterListResponse(
            response
        )
}
