package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Section version of the institute lesson list. It also scopes the request by the teacher's
 * section.
 */
suspend fun UploadVideoTeacherViewModel.sectionGetSectionLessonMasterList(
    context: Context,
    syllabusStructureId: String,
    subjectMasterId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _lessonListSec.value = DataStatus.loading()
    // Both the institute id and the section id are read from the stored login info.
    val response = repository.sectionGetSectionLessonMasterList(
        SessionManager.getTeacherAllLoginInfo(
        context
    ).instituteMasterId.toString(),
        SessionManager.getTeacherAllLoginInfo(
        context
    ).sectionMasterId.toString(),
        syllabusStructureId,
        subjectMasterId
    )
    Utils.log("response", ":" + response)
    _lessonListSec.value =
        handleSectionGetSectionLessonMasterListResponse(
            response
        )
}
