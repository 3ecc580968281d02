package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads institute-level topics for a syllabus, subject and lesson; the institute id is read from
 * the stored teacher login.
 */
suspend fun UploadBookTeacherFragmentViewModel.instituteGetInstituteTopicMasterList(
    context: Context,
    syllabusStructureId: String?,
    subjectMasterId: String?,
    lessonId: String?
) {
    val LoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = LoginInfo?.let { SessionManager.getSelectedProfileTeacher(context) }

    _topicListIns.value = DataStatus.loading()
    // Each id must be non-null, otherwise this throws and _topicListIns stays at loading.
    val topicListJson3 = repository.instituteGetInstituteTopicMasterList(
        SessionManager.getTeacherAllLoginInfo(context)?.instituteMasterId.toString(),
        syllabusStructureId!!,
        subjectMasterId!!,
        lessonId!!
    ) // suspend function (API request)

    Utils.log("response", ":"+topicListJson3)

    _topicListIns.value = handleInstituteGetInstituteTopicMasterListResponse(topicListJson3) // Response from the API

}
