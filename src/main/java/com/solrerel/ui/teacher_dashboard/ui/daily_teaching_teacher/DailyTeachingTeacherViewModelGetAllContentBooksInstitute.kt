package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

internal suspend fun DailyTeachingTeacherViewModel.getAllContentBooksInstitute(
    context: Context,
    syllabusStrucId: String,
    lessonId: String,
    topicId: String,
) {

    val teacherLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
    val teacherProfileInfo = SessionManager.getSelectedProfileTeacher(context)

    _pdfListInstitute.value = DataStatus.loading()
// Institute content is scoped to the logged-in teacher's institute and the selected profile's
// subject, not to a subject passed in by the caller.
val response = repository.getSubtopicsInstitute(teacherLoginInfo.instituteMasterId.toString(),syllabusStrucId,lessonId,topicId,teacherProfileInfo.instituteSubjectMasterDetails.id)

    Utils.log("response", ":$response")
    _pdfListInstitute.value = handlePdfListResponse(response)

}
