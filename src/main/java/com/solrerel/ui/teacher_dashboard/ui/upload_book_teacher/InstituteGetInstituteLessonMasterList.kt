package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun UploadBookTeacherFragmentViewModel.instituteGetInstituteLessonMasterList(context: Context, syllabusStructureId: String, subjectMasterId: String) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _lessonListIns.value = DataStatus.loading()

    // The institute id is read from the session when this runs, which limits lessons to the
    // teacher's institute. The admin variant leaves it out.
    val response = repository.instituteGetInstituteLessonMasterList(
            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            syllabusStructureId,
            subjectMasterId
    )
    Utils.log("response", ":$response")
    _lessonListIns.value = handleInstituteGetInstituteLessonMasterListResponse(response)
}
