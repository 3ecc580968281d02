package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Section subtopic list. It takes the same arguments as the institute version, plus the section id
 * read from the session.
 */
suspend fun UploadVideoTeacherViewModel.sectionGetSectionSubTopicMasterList(
    context: Context,
    syllabusStructureId: String,
    lessonId: String,
    topicId: String,
    subjectMasterId: String,
    subtopicId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _subtopicListSec.value = DataStatus.loading()
    val response = repository.sectionGetSectionSubTopicMasterList(
        SessionManager.getTeacherAllLoginInfo(
        context
    ).instituteMasterId.toString(),
        SessionManager.getTeacherAllLoginInfo(
        context
    ).sectionMasterId.toString(),
        syllabusStructureId,
        lessonId,
        topicId,
        subjectMasterId,
        subtopicId
    )
    // The full response is logged before it becomes the value observers see.
    Utils.log("response", ":" + response)
    _subtopicListSec.value =
        handleSectionGetSectionSubTopicMasterListResponse(
            response
        )
}
