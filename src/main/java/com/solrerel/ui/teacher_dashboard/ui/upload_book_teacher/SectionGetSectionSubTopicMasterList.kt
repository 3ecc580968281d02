package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Section-level counterpart of the institute subtopic lookup: same five ids plus the login's
 * section id, with the result posted to _subtopicListSec.
 */
suspend fun UploadBookTeacherFragmentViewModel.sectionGetSectionSubTopicMasterList(
    context: Context,
    syllabusStructureId: String?,
    lessonId: String?,
    topicId: String?,
    subjectMasterId: String?,
    subtopicId: String?
) {
    val LoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = LoginInfo?.let {
        SessionManager.getSelectedProfileTeacher(
            context
        )
    }

    _subtopicListSec.value = DataStatus.loading()
    // Argument order is institute, section, syllabus, lesson, topic, subject, subtopic; a null id
    // throws before the request.
    val subtopicListJson4 = repository.sectionGetSectionSubTopicMasterList(
        SessionManager.getTeacherAllLoginInfo(context)?.instituteMasterId.toString(),
        SessionManager.getTeacherAllLoginInfo(context)?.sectionMasterId.toString(),
        syllabusStructureId!!,
        lessonId!!,
        topicId!!,
        subjectMasterId!!,
        subtopicId!!,
    ) // suspend function (API request)

    Utils.log("response", ":"+subtopicListJson4)

    _subtopicListSec.value = handleSectionGetSectionSubTopicMasterListResponse(subtopicListJson4) // Response from the API

}
