package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Fetches admin lessons for one syllabus structure and subject; loading stays published until the
 * handled response replaces it.
 */
internal suspend fun DailyTeachingTeacherViewModel.getAllLessonsAdmin(
    context: Context,
    type: String,
    syllabusStructureMasterId: String,
    subjectMasterId: String,
) {
    SessionManager.getTeacherAllLoginInfo(context)
    SessionManager.getSelectedProfileTeacher(context)
    _lessonListAdmin.value = DataStatus.loading()
val response = repository.getAdminLessonForTeacher(type,syllabusStructureMasterId,subjectMasterId)

    Utils.log("response", ":$response")
    _lessonListAdmin.value = handleAdminLessonListResponse(response)
}
