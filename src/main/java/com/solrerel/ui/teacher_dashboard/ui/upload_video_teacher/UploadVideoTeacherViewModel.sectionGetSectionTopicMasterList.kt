package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Section topic list for a lesson. It is published through _topicListSec, separate from
 * _topicListIns.
 */
suspend fun UploadVideoTeacherViewModel.sectionGetSectionTopicMasterList(
    context: Context,
    syllabusStructureId: String,
    subjectMasterId: String,
    lessonId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _topicListSec.value = DataStatus.loading()
    val response = repository.sectionGetSectionTopicMasterList(
        SessionManager.getTeacherAllLoginInfo(
        context
    ).instituteMasterId.toString(),
        SessionManager.getTeacherAllLoginInfo(
        context
    ).sectionMasterId.toString(),
        syllabusStructureId,
        subjectMasterId,
        lessonId
    )
    Utils.log("response", ":" + response)
    // Whatever the handler returns replaces the loading state. This function sets no other state
    // itself.
    _topicListSec.value =
        handleSectionGetSectionTopicMasterListResponse(
            response
        )
}
