package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Fetches the institute's lessons for one subject. _lessonListIns goes to loading, then holds the
 * handled response.
 */
suspend fun UploadVideoTeacherViewModel.instituteGetInstituteLessonMasterList(
    context: Context,
    syllabusStructureId: String,
    subjectMasterId: String
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    // This is set before suspending, so observers can show loading while the request is pending.
    _lessonListIns.value = DataStatus.loading()
    val response = repository.instituteGetInstituteLessonMasterList(
        SessionManager.getTeacherAllLoginInfo(
        context
    ).instituteMasterId.toString(),
        syllabusStructureId,
        subjectMasterId
    )
    Utils.log("response", ":" + response)
    _lessonListIns.value =
        handleInstituteGetInstituteLessonMasterListResponse(
            response
        )
}
