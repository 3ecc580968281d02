package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads institute-level subtopics for the chosen syllabus, lesson, topic and subject, posting
 * loading first and then the handled result to _subtopicListIns.
 */
suspend fun UploadBookTeacherFragmentViewModel.instituteGetInstituteSubTopicMasterList(
    context: Context,
    syllabusStructureId: String?,
    lessonId: String?,
    topicId: String?,
    subjectMasterId: String?,
    subtopicId: String?
) {
    val LoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileTeacher = LoginInfo?.let { SessionManager.getSelectedProfileTeacher(context) }

    _subtopicListIns.value = DataStatus.loading()
    // All five ids must be non-null; a null throws here, after loading has already been posted.
    val subtopicListJson4 = repository.instituteGetInstituteSubTopicMasterList(
        SessionManager.getTeacherAllLoginInfo(context)?.instituteMasterId.toString(),
        syllabusStructureId!!,
        lessonId!!,
        topicId!!,
        subjectMasterId!!,
        subtopicId!!,
    ) // suspend function (API request)

    Utils.log("response", ":"+subtopicListJson4)

    _subtopicListIns.value = handleInstituteGetInstituteSubTopicMasterListResponse(subtopicListJson4) // Response from the API

}
