package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

internal suspend fun DailyTeachingTeacherViewModel.getAllContentBooksAdmin(
    context: Context,
    syllabusStrucId: String,
    lessonId: String,
    topicId: String,
    subjectMasterId: String,
) {

    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    // The loading state is published before the suspending call, so observers see it until the
    // handled result replaces it.
    _pdfListAdmin.value = DataStatus.loading()
val response = repository.getSubtopicsAdmin(syllabusStrucId,lessonId,topicId,subjectMasterId)

    Utils.log("response", ":$response")
    _pdfListAdmin.value = handleContentBookAdminResponse(response)

}
