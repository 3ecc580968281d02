package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Fetches admin topics filtered by type, syllabus structure, lesson and subject; every filter
 * comes from the caller, none from the session.
 */
internal suspend fun DailyTeachingTeacherViewModel.getAdminTopicForTeacher(
    context: Context,
    type: String,
    syllabusStructureMasterId: String,
    lessonMasterId: String,
    subjectMasterId: String,
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _topicListAdmin.value = DataStatus.loading()
val response = repository.getAdminTopicForTeacher(type,syllabusStructureMasterId, lessonMasterId, subjectMasterId)

    Utils.log("response", ":$response")
    _topicListAdmin.value = handleTopicResponseAdmin(response)
}
