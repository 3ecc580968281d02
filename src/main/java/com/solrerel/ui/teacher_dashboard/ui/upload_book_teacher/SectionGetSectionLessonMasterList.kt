package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Loads section-level lessons; unlike the institute lookups, both the institute and section ids
 * come from the stored teacher login.
 */
suspend fun UploadBookTeacherFragmentViewModel.sectionGetSectionLessonMasterList(
    context: Context,
    syllabusStructureId: String?,
    subjectMasterId: String?
) {
    val LoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfileParent = LoginInfo?.let { SessionManager.getSelectedProfileTeacher(context) }

    _lessonListSec.value = DataStatus.loading()
    // Syllabus and subject ids must be non-null; a null throws before the request is made.
    val lessonJson2 = repository.sectionGetSectionLessonMasterList(
        SessionManager.getTeacherAllLoginInfo(context)?.instituteMasterId.toString(),
        SessionManager.getTeacherAllLoginInfo(context)?.sectionMasterId.toString(),
        syllabusStructureId!!,
        subjectMasterId!!
    ) // suspend function (API request)
 Utils.log("response", ":"+lessonJson2)

    _lessonListSec.value = handleSectionGetSectionLessonMasterListResponse(lessonJson2) // Response from the API

}
