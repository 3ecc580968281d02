package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads section-level topics for a syllabus, subject and lesson, scoped by the login's institute
 * and section ids.
 */
suspend fun UploadBookTeacherFragmentViewModel.sectionGetSectionTopicMasterList(
    context: Context,
    syllabusStructureId: String?,
    subjectMasterId: String?,
    lessonId: String?
) {
    val LoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = LoginInfo?.let { SessionManager.getSelectedProfileTeacher(context) }

    _topicListSec.value = DataStatus.loading()
    // Subject comes before lesson here; a null id throws and leaves _topicListSec at loading.
    val topicListJson3 = repository.sectionGetSectionTopicMasterList(
        SessionManager.getTeacherAllLoginInfo(context)?.instituteMasterId.toString(),
        SessionManager.getTeacherAllLoginInfo(context)?.sectionMasterId.toString(),
        syllabusStructureId!!,
        subjectMasterId!!,
        lessonId!!
    ) // suspend function (API request)

    Utils.log("response", ":"+topicListJson3)

    _topicListSec.value = handleSectionGetSectionTopicMasterListResponse(topicListJson3) // Response from the API

}
