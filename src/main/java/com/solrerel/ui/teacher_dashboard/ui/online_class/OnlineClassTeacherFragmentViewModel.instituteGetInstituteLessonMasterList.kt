package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

suspend fun OnlineClassTeacherFragmentViewModel.instituteGetInstituteLessonMasterList(
    context: Context,
    syllabusStructureId: String,
    subjectMasterId: String
) {
    val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
    // Loading is posted before the suspending call; the handled response at the end replaces it.
    _lessonListIns.value = DataStatus.loading()
    // Unlike adminGetLessonMasterList, this request also sends the teacher's institute id, read
    // from the session at call time.
    val response = repository.instituteGetInstituteLessonMasterList(
            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            syllabusStructureId,
            subjectMasterId
        )
    Utils.log("response", ":" + response)
    _lessonListIns.value = handleInstituteGetInstituteLessonMasterListResponse(response)
}
