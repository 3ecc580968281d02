package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads the institute's subtopic list, narrowed by lesson, topic and subject. subtopicId is
 * forwarded unchanged.
 */
suspend fun UploadVideoTeacherViewModel.instituteGetInstituteSubTopicMasterList(
    context: Context,
    syllabusStructureId: String,
    lessonId: String,
    topicId: String,
    subjectMasterId: String,
    subtopicId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    // Loading replaces the previous value until the new response is handled.
    _subtopicListIns.value = DataStatus.loading()
    // The institute id comes from the stored teacher login, not from the caller.
    val response = repository.instituteGetInstituteSubTopicMasterList(
        SessionManager.getTeacherAllLoginInfo(
        context
    ).instituteMasterId.toString(),
        syllabusStructureId,
        lessonId,
        topicId,
        subjectMasterId,
        subtopicId
    )
    Utils.log("response", ":" + response)
    _subtopicListIns.value =
        handleInstituteGetInstituteSubTopicMasterListResponse(
            response
        )
}
